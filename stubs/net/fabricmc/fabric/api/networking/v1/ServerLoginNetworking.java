// Stands in for Fabric API's ServerLoginNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class ServerLoginNetworking {
    public static final Map<class_2960, LoginQueryResponseHandler> RECEIVERS = new HashMap<>();

    private ServerLoginNetworking() {}

    public static void registerGlobalReceiver(class_2960 channel, LoginQueryResponseHandler receiver) {
        // Replaces any earlier receiver; Fabric API keeps the first and returns false.
        RECEIVERS.put(channel, receiver);
    }

    public interface PacketSender {
        void sendPacket(class_2960 channel, class_2540 buf);
    }

    public interface LoginSynchronizer {
        void waitFor(Future<?> future);
    }

    public interface LoginQueryResponseHandler {
        void receive(MinecraftServer server, class_3248 handler, boolean understood, class_2540 buf,
            LoginSynchronizer synchronizer, PacketSender responseSender);
    }
}
