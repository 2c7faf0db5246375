/*
 * Drives the mod's login handshake through the loader and networking stubs, with both entrypoints
 * loaded once before all tests. Each test builds a fresh handler and passes the client side as a
 * lookup from channel to receiver. That lookup is one of three: the receivers the client
 * entrypoint registered, none at all, or one that answers with a protocol one above PROTOCOL.
 */
package com.evrenor.zenamon;

import static com.evrenor.zenamon.common.ClientRequiredConstants.*;
import static org.junit.Assert.*;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_2558;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZenamonTest {
    @BeforeClass
    public static void loadMod() throws Exception {
        FabricLoader.entrypoint("main", ModInitializer.class).onInitialize();
        FabricLoader.entrypoint("client", ClientModInitializer.class).onInitializeClient();
    }

    @Test
    public void playerWithTheModJoins() throws Exception {
        assertTrue(new class_3248().login(new MinecraftServer(), ClientLoginNetworking.RECEIVERS::get));
    }

    @Test
    public void playerWithoutTheModOrWithAnotherProtocolIsRefused() throws Exception {
        class_3248 handler = new class_3248();
        assertFalse(handler.login(new MinecraftServer(), channel -> null));
        // Only the reason's top-level parts are searched; if no part's text equals MODPACK_URL,
        // get() throws and the test fails.
        var link = handler.reason.parts().stream().filter(part -> part.text().equals(MODPACK_URL)).findFirst();
        assertEquals(new class_2558(class_2558.class_2559.field_11749, MODPACK_URL), link.get().style().clickEvent());

        // This client understands the query but reports PROTOCOL + 1, which the server must also
        // refuse.
        var answer = CompletableFuture.completedFuture(PacketByteBufs.create().method_10804(PROTOCOL + 1));
        assertFalse(new class_3248().login(new MinecraftServer(), channel -> (client, clientHandler, buf, callbacks) -> answer));
    }

    @Test
    public void clientAnswersWithItsOwnProtocol() throws Exception {
        var query = PacketByteBufs.create().method_10804(PROTOCOL + 1);
        var reply = ClientLoginNetworking.RECEIVERS.get(LOGIN_QUERY_ID).receive(null, null, query, null);
        assertEquals(PROTOCOL, reply.get().method_10816());
    }
}
