// Stand-in for the game's EntityArgumentType: the player argument reads a name and finds that
// player online when the command runs.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

public class class_2186 implements ArgumentType<String> {
	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return context.getSource().method_9211().player(context.getArgument(name, String.class));
	}

	@Override
	public String parse(Scanner words) {
		return words.next();
	}
}
