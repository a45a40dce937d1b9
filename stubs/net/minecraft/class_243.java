// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public class_243 method_1021(double factor) { return new class_243(x * factor, y * factor, z * factor); }
    public double method_1027() { return x * x + y * y + z * z; }
}
