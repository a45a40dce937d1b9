// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 { field_14729, field_14858, field_15149 }
