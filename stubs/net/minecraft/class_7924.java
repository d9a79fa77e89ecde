// Stand-in for the game's RegistryKeys: field_41223 is the key of the world (dimension) registry.
package net.minecraft;

public class class_7924 {
	public static final class_5321<?> field_41223 =
			new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "dimension"));
}
