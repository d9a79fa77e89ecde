// Stand-in for Brigadier's CommandDispatcher, written from its callers: it holds the literal and
// argument nodes registered on it, walks a space-separated line through them and runs the command
// of the node that the line ends on.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		root.then(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Scanner words = new Scanner(input);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		walk:
		while (words.hasNext()) {
			for (ArgumentBuilder<S, ?> child : node.children) {
				if (child.type != null) arguments.put(child.name, child.type.parse(words));
				else if (words.hasNext(Pattern.quote(child.name))) words.next();
				else continue;
				node = child;
				continue walk;
			}
			throw new CommandSyntaxException("Unknown or incomplete command at '" + words.next() + "' in: " + input);
		}
		if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
