/*
 * Defines one double setting "check" (default 1.0); SPEC is built after it, so it includes that
 * entry.
 */
package net.zalberio.tolyanawareness.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class TolyanCheckConfiguration {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.ConfigValue<Double> CHECK = BUILDER.define("check", 1.0);
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
