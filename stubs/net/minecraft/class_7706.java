// Stand-in for Minecraft's ItemGroups: the creative tab key the mod names.
package net.minecraft;

public enum class_7706 { field_40202 }
