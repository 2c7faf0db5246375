// Stands in for Fabric API's ServerLoginConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class ServerLoginConnectionEvents {
    /**
     * Plain listener list; Fabric API's Event dispatches through invoker() instead.
     */
    public static final Event<QueryStart> QUERY_START = new Event<>();

    private ServerLoginConnectionEvents() {}

    public interface QueryStart {
        void onLoginStart(class_3248 handler, MinecraftServer server, ServerLoginNetworking.PacketSender sender,
            ServerLoginNetworking.LoginSynchronizer synchronizer);
    }
}
