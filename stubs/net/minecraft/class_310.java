// Stand-in for the game's client, MinecraftClient: only the client mixin names it.
package net.minecraft;

public class class_310 {
}
