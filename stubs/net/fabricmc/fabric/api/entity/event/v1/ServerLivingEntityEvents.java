// Stand-in for Fabric API's ServerLivingEntityEvents: ALLOW_DEATH is fired before an entity dies;
// false from a listener cancels the death.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = new Event<>();

	public interface AllowDeath {
		boolean allowDeath(class_1309 entity, Object damageSource, float damageAmount);
	}
}
