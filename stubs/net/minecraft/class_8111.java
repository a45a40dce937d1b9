// Stand-in for Minecraft's DamageTypes: the damage type the mod names.
package net.minecraft;

public enum class_8111 { field_42349 }
