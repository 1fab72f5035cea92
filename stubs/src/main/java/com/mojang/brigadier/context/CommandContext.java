// Stand-in of brigadier's CommandContext: the source, input line and parsed arguments of a matched command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private static final Map<Class<?>, Class<?>> WRAPPERS = Map.of(boolean.class, Boolean.class, byte.class, Byte.class,
		short.class, Short.class, char.class, Character.class, int.class, Integer.class, long.class, Long.class,
		float.class, Float.class, double.class, Double.class);

	private final S source;
	private final String input;
	/**
	 * Holds bare values where brigadier keeps ParsedArgument entries, and lacks brigadier's nodes,
	 * range and child context.
	 */
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name)) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		Object value = arguments.get(name);
		Class<?> wanted = WRAPPERS.getOrDefault(clazz, clazz);
		if (!wanted.isInstance(value)) {
			throw new IllegalArgumentException("Argument '" + name + "' is defined as "
				+ (value == null ? "null" : value.getClass().getSimpleName()) + ", not " + clazz);
		}
		return (V) value;
	}
}
