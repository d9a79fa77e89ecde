// Stand-in for the game's World: its key and its world border. The stand-in has server worlds only.
package net.minecraft;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 =
			class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));

	private final class_5321<class_1937> key;
	private final class_2784 border = new class_2784();

	public class_1937(class_5321<class_1937> key) {
		this.key = key;
	}

	public boolean method_8608() {
		return false;
	}

	public class_2784 method_8621() {
		return border;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}
}
