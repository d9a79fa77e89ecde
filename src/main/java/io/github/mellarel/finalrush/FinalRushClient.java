package io.github.mellarel.finalrush;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FinalRushClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Client-side tracking or HUD rendering is handled server-side via Action Bar.
	}
}
