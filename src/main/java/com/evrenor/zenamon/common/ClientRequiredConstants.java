package com.evrenor.zenamon.common;

import net.minecraft.class_2960;

/**
 * Shared by client and server. LOGIN_QUERY_ID and PROTOCOL must match on both sides, or the server
 * refuses the login.
 */
public final class ClientRequiredConstants {
    public static final String MOD_ID = "zenamon";

    /**
     * Why a custom query?
     * - The client must have this mod installed for the handshake to exist.
     */
    public static final class_2960 LOGIN_QUERY_ID = class_2960.method_60655("evrenor", "zenamon_required");

    /** Increment if you ever break handshake compatibility. */
    public static final int PROTOCOL = 1;

    /** What we show when the player doesn't have the client mod. */
    public static final String MODPACK_URL = "https://modpack.example/download";

    private ClientRequiredConstants() {}
}
