// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public record class_1282(class_8111 type, class_1297 source, class_1297 attacker) {
}
