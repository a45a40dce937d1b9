// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    public final String key;
    public final String string;
    public final List<class_124> formatting = new ArrayList<>();

    private class_2561(String key, String string) {
        this.key = key;
        this.string = string;
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, null); }
    public static class_2561 method_43470(String string) { return new class_2561(null, string); }
    public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }

    public class_2561 method_27695(class_124... formatting) {
        // Every format is kept; in the game a later color replaces an earlier one.
        this.formatting.addAll(List.of(formatting));
        return this;
    }
}
