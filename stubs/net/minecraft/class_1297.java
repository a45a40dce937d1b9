// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public boolean noGravity;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    // Eye height, as in the game
    public double method_23320() { return y + method_17682() * 0.85; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36455() { return pitch; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public float method_17681() { return type.dimensions().width(); }
    public float method_17682() { return type.dimensions().height(); }
    public void method_31472() { removed = true; }
    public boolean method_5805() { return !removed; }
    /**
     * Does nothing here; the game's entity tick runs its base updates.
     */
    public void method_5773() {}
    /**
     * Empty here; in the game these are abstract, so each entity type supplies its own.
     */
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
}
