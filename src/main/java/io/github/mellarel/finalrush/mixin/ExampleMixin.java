/*
 * Mixin on MinecraftServer that injects a handler at the head of method_3735; the handler body is
 * empty, so the target method's behaviour is unchanged.
 */
package io.github.mellarel.finalrush.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
        // This code is injected into the start of MinecraftServer.method_3735
    }
}
