// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

public interface class_5617 {
    Object method_32166(class_5618 context);

    // EntityRendererFactory.Context
    class class_5618 {}
}
