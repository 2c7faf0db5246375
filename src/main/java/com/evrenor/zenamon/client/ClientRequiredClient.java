package com.evrenor.zenamon.client;

import com.evrenor.zenamon.common.ClientRequiredConstants;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

public final class ClientRequiredClient {
    private ClientRequiredClient() {}

    public static void init() {
        // Having this receiver is what makes the server see the query as understood. The server's
        // value is read and discarded, and the reply always carries this client's own PROTOCOL.
        ClientLoginNetworking.registerGlobalReceiver(ClientRequiredConstants.LOGIN_QUERY_ID, (client, handler, buf, callbacksConsumer) -> {
            // Read protocol id from server.
            buf.method_10816();

            // Respond with a PacketByteBuf payload.
            class_2540 out = PacketByteBufs.create();
            out.method_10804(ClientRequiredConstants.PROTOCOL);

            // If the server's protocol doesn't match, we still respond so the server can give a useful message.
            return CompletableFuture.completedFuture(out);
        });
    }
}
