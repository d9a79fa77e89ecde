// Stand-in for the game's PlayerEntity: a message sent to it is printed as the player would see
// it, in chat or on the action bar, and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<String> messages = new ArrayList<>();

	public class_1657(String name) {
		super(name);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		String shown = (overlay ? "action bar: " : "chat: ") + message.getString();
		messages.add(shown);
		System.out.println("[" + method_5477().getString() + "] " + shown);
	}
}
