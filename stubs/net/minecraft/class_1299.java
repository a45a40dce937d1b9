// Stand-in for Minecraft's EntityType.
package net.minecraft;

/**
 * Record equality by fields; the game compares entity types by identity.
 */
public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int trackRange, int updateRate) {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f), 32, 2);

    // EntityType.EntityFactory
    public interface class_4049<T extends class_1297> {
        T method_5888(class_1299<T> type, class_1937 world);
    }
}
