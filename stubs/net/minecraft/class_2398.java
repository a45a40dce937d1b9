// Stand-in for Minecraft's ParticleTypes: the particle the mod names.
package net.minecraft;

public enum class_2398 { field_23114 }
