// Stands in for Fabric Loader: creates the entrypoint fabric.mod.json names for a side.
package net.fabricmc.loader;

public final class FabricLoader {
    private FabricLoader() {}

    public static <T> T entrypoint(String side, Class<T> type) throws Exception {
        String json = new String(FabricLoader.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String name = json.split("\"" + side + "\": \\[\"")[1].split("\"")[0];
        return type.cast(Class.forName(name).getDeclaredConstructor().newInstance());
    }
}
