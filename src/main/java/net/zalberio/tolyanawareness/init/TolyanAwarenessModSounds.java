/*
 * Registers one sound event under the tolyan_awareness namespace through a deferred register, so
 * the sound is created only when the register fires.
 */
package net.zalberio.tolyanawareness.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TolyanAwarenessModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tolyan_awareness");
	/**
	 * The path given to register and the ResourceLocation path must match, or the key and the
	 * sound's id differ.
	 */
	public static final RegistryObject<SoundEvent> TOLYANDETECTED = REGISTRY.register("tolyandetected",
			() -> SoundEvent.m_262824_(new ResourceLocation("tolyan_awareness", "tolyandetected")));
}
