// Stand-in for Minecraft's Screen: Shift held is a flag the host sets.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
}
