// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    /**
     * Skips Minecraft's registry lookup.
     */
    public class_1282 method_48797(class_8111 type, class_1297 source, class_1297 attacker) { return new class_1282(type, source, attacker); }
}
