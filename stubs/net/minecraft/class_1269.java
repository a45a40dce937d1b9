// Stand-in for Minecraft's ActionResult: the result the mod names.
package net.minecraft;

public enum class_1269 { field_5811 }
