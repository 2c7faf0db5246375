/*
 * Makes the server refuse logins from clients that lack the matching handshake responder. When
 * each login's query phase starts, it sends a query carrying the protocol number and holds the
 * login until that send finishes. The receiver on the same channel id checks the reply. A missing
 * reply or a different number disconnects the player with a formatted message pointing to the
 * download link, while a valid reply lets login proceed.
 */
package com.evrenor.zenamon.server;

import com.evrenor.zenamon.common.ClientRequiredConstants;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2540;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3248;

public final class ClientRequiredServer {
    private ClientRequiredServer() {}

    /**
     * Registers both handlers globally, so call it once at startup.
     */
    public static void init() {
        // Initiate a login query for every connecting player.
        ServerLoginConnectionEvents.QUERY_START.register((handler, server, sender, synchronizer) -> {
            // The payload holds the server's protocol number, which the client reads and discards.
            class_2540 buf = PacketByteBufs.create();
            buf.method_10804(ClientRequiredConstants.PROTOCOL);

            // Send the query from the server thread and hold the login until it is sent.
            synchronizer.waitFor(
                server.method_20493(() -> sender.sendPacket(ClientRequiredConstants.LOGIN_QUERY_ID, buf))
            );
        });

        // Process replies. If the client doesn't understand the query,
        // or the version doesn't match, disconnect with a clear message.
        ServerLoginNetworking.registerGlobalReceiver(ClientRequiredConstants.LOGIN_QUERY_ID,
            (server, handler, understood, buf, synchronizer, responseSender) -> {

                // A client without the responder cannot understand the query, so understood is
                // false and no buffer arrives.
                if (!understood || buf == null) {
                    kick(handler);
                    return;
                }

                // The client echoes its own constant without checking the server's, so mismatches
                // are caught only here, e.g. server 1 against client 2 kicks.
                int clientProtocol = buf.method_10816();
                if (clientProtocol != ClientRequiredConstants.PROTOCOL) {
                    kick(handler);
                    return;
                }

                // Handshake OK: do nothing, the login continues normally.
            });
    }

    /**
     * Appends four styled parts to a heading, gives the URL part a click action opening that same
     * URL, then disconnects the login with the result.
     */
    private static void kick(class_3248 handler) {
        var url = ClientRequiredConstants.MODPACK_URL;

        var msg = class_2561.method_43470("Evrenor Cobblemon Academy\n\n")
            .method_10852(class_2561.method_43470("\u274c Modpack obligatoire pour rejoindre.\n").method_10862(
                class_2583.field_24360.method_10977(class_124.field_1061)
            ))
            .method_10852(class_2561.method_43470("\u27a1 T\u00e9l\u00e9charge-le ici : ").method_10862(
                class_2583.field_24360.method_10977(class_124.field_1080)
            ))
            .method_10852(class_2561.method_43470(url).method_10862(
                class_2583.field_24360.method_10977(class_124.field_1075)
                    .method_30938(true)
                    .method_10958(new class_2558(class_2558.class_2559.field_11749, url))
            ))
            .method_10852(class_2561.method_43470("\n\nRelance ton jeu puis reconnecte-toi.").method_10862(
                class_2583.field_24360.method_10977(class_124.field_1080)
            ));

        handler.method_14380(msg);
    }
}
