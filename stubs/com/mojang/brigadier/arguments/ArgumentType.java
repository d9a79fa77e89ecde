// Stand-in for Brigadier's ArgumentType, written from its callers: it reads its value from the
// words of a command line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

public interface ArgumentType<T> {
	T parse(Scanner words) throws CommandSyntaxException;
}
