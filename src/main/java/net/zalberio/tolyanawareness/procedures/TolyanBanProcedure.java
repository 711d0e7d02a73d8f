/*
 * On each chunk load, passes the chunk's world and corner position to execute, which acts only
 * when CHECK equals 1. It then plays the tolyandetected sound through the Level branch and queues
 * a task that runs 20 ticks later.
 */
package net.zalberio.tolyanawareness.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.zalberio.tolyanawareness.TolyanAwarenessMod;
import net.zalberio.tolyanawareness.configuration.TolyanCheckConfiguration;

@Mod.EventBusSubscriber
public class TolyanBanProcedure {
	@SubscribeEvent
	public static void onEventTriggered(ChunkEvent.Load event) {
		// Chunk coordinates are scaled by 16, so chunk 3, -2 gives x 48, z -32; y is always 0.
		execute(event, event.getChunk().getWorldForge(), event.getChunk().m_7697_().f_45578_ * 16, 0,
				event.getChunk().m_7697_().f_45579_ * 16);
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Any other CHECK value, including 0, skips both the sound and the queued task.
		if (TolyanCheckConfiguration.CHECK.get() == 1) {
			{
				// Only a Level can play the sound; other LevelAccessor kinds go straight to the
				// queued task.
				if (world instanceof Level _level) {
					if (_level.m_5776_()) {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("tolyan_awareness:tolyandetected")), SoundSource.MASTER, 1,
								1, false);
					}
				}
			}
			// Stops the running server 20 ticks later
			TolyanAwarenessMod.queueServerWork(20, () -> {
				if (!(world.m_5776_())) {
					if (world.m_7654_() != null) {
						ServerLifecycleHooks.getCurrentServer().m_7041_();
					}
				}
			});
		}
	}
}
