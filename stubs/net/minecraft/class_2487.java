// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    /**
     * Unlike Minecraft's compound, stores ints only.
     */
    private final Map<String, Integer> ints = new HashMap<>();

    public void method_10569(String key, int value) { ints.put(key, value); }
    public Optional<Integer> method_10550(String key) { return Optional.ofNullable(ints.get(key)); }
}
