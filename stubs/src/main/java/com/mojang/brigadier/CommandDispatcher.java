// Stand-in of brigadier's CommandDispatcher: registers literal trees and parses/executes one input line against them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		// Returns whichever node now sits under that name, which is the earlier one when
		// same-named literals merge; brigadier returns the newly built node.
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Failure failure = new Failure();
		Match<S> match = walk(root, new StringReader(input), source, new LinkedHashMap<>(), failure);
		if (match != null) {
			return match.node.getCommand().run(new CommandContext<>(source, input, match.arguments));
		}
		if (failure.incomplete) {
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, input.length());
		}
		if (failure.error != null) {
			throw failure.error;
		}
		if (failure.leftover < 0) {
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, 0);
		}
		throw new CommandSyntaxException("Incorrect argument for command", input, failure.leftover);
	}

	private Match<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Failure failure) {
		if (!reader.canRead()) {
			if (node.getCommand() != null) {
				return new Match<>(node, arguments);
			}
			failure.incomplete = true;
			return null;
		}
		if (node != root) {
			if (!reader.canRead(2)) {
				failure.leftover = Math.max(failure.leftover, reader.getCursor());
				return null;
			}
			reader.skip();
		}
		int start = reader.getCursor();
		// Arguments are still tried after a literal matched but its branch failed; brigadier tries
		// only that literal when one matches.
		for (boolean literals : new boolean[] {true, false}) {
			for (CommandNode<S> child : node.getChildren()) {
				if (child instanceof LiteralCommandNode != literals || !child.canUse(source)) {
					continue;
				}
				reader.setCursor(start);
				Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
				try {
					if (!child.parse(reader, childArguments)) {
						continue;
					}
					if (reader.canRead() && reader.peek() != ' ') {
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data",
							reader.getString(), reader.getCursor());
					}
				} catch (CommandSyntaxException e) {
					if (failure.error == null || e.getCursor() > failure.error.getCursor()) {
						failure.error = e;
					}
					continue;
				}
				Match<S> match = walk(child, reader, source, childArguments, failure);
				if (match != null) {
					return match;
				}
			}
		}
		if (node != root) {
			failure.leftover = Math.max(failure.leftover, start);
		}
		return null;
	}

	private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
	}

	private static final class Failure {
		boolean incomplete;
		CommandSyntaxException error;
		int leftover = -1;
	}
}
