/*
 * Mod entry point whose startup registers the server-side check that joining clients run this mod.
 */
package com.evrenor.zenamon;

import com.evrenor.zenamon.server.ClientRequiredServer;

import net.fabricmc.api.ModInitializer;

public class Zenamon implements ModInitializer {
    @Override
    public void onInitialize() {
        // Server-side required-client handshake.
        ClientRequiredServer.init();
    }
}
