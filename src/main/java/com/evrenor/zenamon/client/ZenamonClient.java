package com.evrenor.zenamon.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point. Without this registration, every login to a checking server is refused.
 */
public class ZenamonClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Login-query responder so servers can validate the client has Zenamon.
        ClientRequiredClient.init();
    }
}
