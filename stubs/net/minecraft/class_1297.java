// Stand-in for the game's Entity: a name, a UUID and command tags.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
	public final Set<String> tags = new HashSet<>();
	private final class_2561 name;
	private final UUID uuid = UUID.randomUUID();

	public class_1297(String name) {
		this.name = class_2561.method_43470(name);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5477() {
		return name;
	}

	public boolean method_5780(String tag) {
		return tags.add(tag);
	}

	public boolean method_5738(String tag) {
		return tags.remove(tag);
	}
}
