/*
 * Registers the mod's sounds and common config, then runs delayed actions on the server thread.
 * queueServerWork stores each action with a tick count, and each server tick's END phase counts
 * all entries down and runs those that reach zero.
 */
package net.zalberio.tolyanawareness;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zalberio.tolyanawareness.configuration.TolyanCheckConfiguration;
import net.zalberio.tolyanawareness.init.TolyanAwarenessModSounds;

@Mod("tolyan_awareness")
public class TolyanAwarenessMod {
	// The client thread queues tasks while the server thread ticks them.
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public TolyanAwarenessMod() {
		TolyanAwarenessModSounds.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TolyanCheckConfiguration.SPEC);
		// Without this, the @SubscribeEvent tick method never receives server ticks.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			workQueue.removeIf(work -> {
				// A count of 3 runs on the third END phase; 1, 0 or negatives run on the next one.
				work.setValue(work.getValue() - 1);
				if (work.getValue() > 0)
					return false;
				actions.add(work.getKey());
				return true;
			});
			// Actions run only after the sweep finishes, so any work they queue is first counted
			// down on a later tick.
			actions.forEach(Runnable::run);
		}
	}
}
