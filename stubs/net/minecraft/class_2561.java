// Stand-in for the game's Text: a literal string, or a translation key with arguments that renders
// through the loaded English table and shows its key where the table lacks it.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String key;
	/** Null for a literal. */
	private final Object[] args;

	private class_2561(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public String getString() {
		String format = args == null ? null : LANGUAGE.get(key);
		if (format == null) return key;
		return String.format(format, Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
	}
}
