/*
 * Checks, by reflection over R's nested classes, that every field id has top byte 0x7f and a
 * per-class second byte, that no id repeats, and that no two classes share a second byte.
 */
package com.garmedor.education17226;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsSharePackageAndTypeBytesAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Class<?>, Integer> typeByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                int typeId = (id >> 16) & 0xff;
                // The first field seen in each class fixes that class's byte, and every later
                // field must match it.
                assertEquals(name, typeId, (int) typeByte.computeIfAbsent(type, t -> typeId));
                assertTrue(name, ids.add(id));
            }
        }
        assertEquals(typeByte.size(), new HashSet<>(typeByte.values()).size());
    }
}
