// Stands in for Minecraft's ServerLoginNetworkHandler, with a login through Fabric API.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.minecraft.server.MinecraftServer;

public final class class_3248 {
    public class_2561 reason;

    public void method_14380(class_2561 reason) {
        // Only records the reason; Minecraft also sends it to the client and closes the
        // connection.
        this.reason = reason;
    }

    // True when the player may join.
    public boolean login(MinecraftServer server, Function<class_2960, ClientLoginNetworking.LoginQueryRequestHandler> client)
            throws Exception {
        var queries = new LinkedHashMap<class_2960, class_2540>();
        var futures = new ArrayList<Future<?>>();
        for (var listener : ServerLoginConnectionEvents.QUERY_START) {
            listener.onLoginStart(this, server, queries::put, futures::add);
        }
        for (var future : futures) {
            future.get();
        }
        for (var query : queries.entrySet()) {
            var receiver = client.apply(query.getKey());
            // The client receiver gets null for client, handler and callbacks.
            var reply = receiver == null ? null : receiver.receive(null, null, query.getValue(), null).get();
            ServerLoginNetworking.RECEIVERS.get(query.getKey()).receive(server, this, receiver != null, reply, futures::add, queries::put);
        }
        return reason == null;
    }
}
