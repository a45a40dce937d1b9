// Stand-in for Minecraft's ThrownItemEntity: moves by its velocity; ending inside a living entity's box is a hit.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }

    // The velocity along that look, at that speed
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        // Divergence and the shooter's own motion are ignored; the game adds random spread and the
        // shooter's velocity.
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(yaw);
        class_243 look = new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(y) * Math.cos(p));
        method_18799(look.method_1021(speed));
    }

    protected abstract class_1792 method_16942();

    protected void method_7454(class_3966 entityHitResult) {}
    protected void method_7488(class_239 hitResult) {}

    @Override
    public void method_5773() {
        // No gravity, drag or block hits here; the game's thrown-entity tick applies all three.
        class_243 v = method_18798();
        // At rest it hits nothing
        if (v.method_1027() == 0) return;
        double x = method_23317() + v.x();
        double y = method_23318() + v.y();
        double z = method_23321() + v.z();
        method_5814(x, y, z);
        for (class_1297 entity : method_37908().entities) {
            double halfWidth = entity.method_17681() / 2;
            if (entity instanceof class_1309 && Math.abs(x - entity.method_23317()) <= halfWidth && Math.abs(z - entity.method_23321()) <= halfWidth
                    && y >= entity.method_23318() && y <= entity.method_23318() + entity.method_17682()) {
                method_7488(new class_3966(entity));
            }
        }
    }
}
