// Stands in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.concurrent.CompletableFuture;

public class MinecraftServer {
    public CompletableFuture<Void> method_20493(Runnable task) {
        // Runs on the common pool, not the server thread.
        return CompletableFuture.runAsync(task);
    }
}
