/*
 * Uses reflection to check each field in every nested class of R: its top byte must be 0x7f, all
 * fields of one nested class must share a type byte not used by another class, and no value may
 * repeat.
 */
package com.example.tms_lgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                // Null as receiver only works for static fields, so an instance field makes the
                // test throw.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23 give the type byte, and the first field of each class fixes it.
                int idType = (id >> 16) & 0xff;
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        assertEquals(2131427356, R.layout.activity_main);
    }
}
