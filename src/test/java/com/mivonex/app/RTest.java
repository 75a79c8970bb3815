/*
 * Reflects over R's nested classes, asserting that all public int ids are distinct, that each
 * class has its own 16-bit high prefix with top byte 0x7f, and that R sits in the application id's
 * package.
 */
package com.mivonex.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueWithOnePrefixPerType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> prefixes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // For example, 0x7f020001 gives prefix 0x7f02, whose top byte is 0x7f.
      int prefix = fields[0].getInt(null) >>> 16;
      assertEquals(type.getName(), 0x7f, prefix >>> 8);
      assertTrue(type.getName(), prefixes.add(prefix));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertTrue(field.getName(), ids.add(id));
        // Every field must carry the same prefix as its class's first field.
        assertEquals(field.getName(), prefix, id >>> 16);
      }
    }
    assertEquals(BuildConfig.APPLICATION_ID, R.class.getPackage().getName());
  }
}
