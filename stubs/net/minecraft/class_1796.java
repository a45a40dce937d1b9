// Stand-in for Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /**
     * Keyed by item; the game keys cooldowns by the stack's cooldown group.
     */
    private final Map<class_1792, Integer> ends = new HashMap<>();
    int tick;

    public boolean method_7904(class_1799 stack) { return ends.getOrDefault(stack.item, 0) > tick; }
    public void method_62835(class_1799 stack, int ticks) { ends.put(stack.item, tick + ticks); }
}
