// Stand-in for Minecraft's SpawnGroup: the spawn group constant the mod names.
package net.minecraft;

public enum class_1311 { field_17715 }
