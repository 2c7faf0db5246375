// Plays the host: loads the mod through the loader stand-in and logs in two players.
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static void main(String[] args) throws Exception {
        // Initialized before the first login, which walks whatever QUERY_START listeners exist at
        // that moment.
        FabricLoader.entrypoint("main", ModInitializer.class).onInitialize();
        class_3248 handler = new class_3248();
        // A lookup that gives null for every channel plays a client without the mod: each query is
        // passed on as not understood, with a null reply.
        if (!handler.login(new MinecraftServer(), channel -> null)) {
            System.out.println("Player without the mod refused:\n" + handler.reason);
        }
        FabricLoader.entrypoint("client", ClientModInitializer.class).onInitializeClient();
        if (new class_3248().login(new MinecraftServer(), ClientLoginNetworking.RECEIVERS::get)) {
            System.out.println("Player with the mod joined.");
        }
    }
}
