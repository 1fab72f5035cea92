// Stand-in of brigadier's CommandSyntaxException: a message with the input and cursor where it occurred.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return context == null ? message : message + " at position " + cursor + ": " + context;
	}

	public String getRawMessage() {
		return message;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}

	public String getContext() {
		if (input == null) {
			return null;
		}
		// A negative cursor is clamped here; brigadier gives no context then, and no position in
		// the message.
		int end = Math.max(0, Math.min(input.length(), cursor));
		StringBuilder builder = new StringBuilder();
		if (end > 10) {
			builder.append("...");
		}
		builder.append(input, Math.max(0, end - 10), end);
		builder.append("<--[HERE]");
		return builder.toString();
	}
}
