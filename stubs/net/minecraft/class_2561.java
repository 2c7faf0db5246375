// Stands in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2561(String text, class_2583 style, List<class_2561> parts) {
    public static class_2561 method_43470(String text) {
        return new class_2561(text, class_2583.field_24360, new ArrayList<>());
    }

    public class_2561 method_10852(class_2561 part) {
        parts.add(part);
        return this;
    }

    public class_2561 method_10862(class_2583 style) {
        // Returns a new text sharing the parts list; Minecraft restyles the text itself.
        return new class_2561(text, style, parts);
    }

    @Override
    public String toString() {
        return text + String.join("", parts.stream().map(class_2561::toString).toList());
    }
}
