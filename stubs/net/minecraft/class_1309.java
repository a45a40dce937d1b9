// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20.0f;
    public class_1799 mainHandStack;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Takes the whole amount; the game applies armor and hurt invulnerability.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
    public class_1799 method_6047() { return mainHandStack; }
}
