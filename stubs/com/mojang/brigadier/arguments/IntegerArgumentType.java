// Stand-in for Brigadier's IntegerArgumentType, written from its callers: a whole number within
// its bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(Scanner words) throws CommandSyntaxException {
		if (!words.hasNextInt()) throw new CommandSyntaxException("Expected an integer, found '" + words.next() + "'");
		int value = words.nextInt();
		// One message covers both bounds here, whereas Brigadier reports a value that is too low
		// and one that is too high as separate errors.
		if (value < minimum || value > maximum) {
			throw new CommandSyntaxException("Integer must be from " + minimum + " to " + maximum + ", found " + value);
		}
		return value;
	}
}
