// Stands in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

public final class class_2540 extends ArrayDeque<Integer> {
    /**
     * Queues the int whole, not as VarInt bytes.
     */
    public class_2540 method_10804(int value) {
        add(value);
        return this;
    }

    public int method_10816() {
        return remove();
    }
}
