/*
 * Walks every nested class of R and checks that each field's id maps back to its own type and
 * field name.
 */
package com.synelor;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRResolvesToTheResourceOfItsName() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int ids = 0;
    // Each nested class, such as drawable or string, is one resource type; its simple name is the
    // type part of the name.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Fields are static, so getInt(null) reads them without an instance.
        assertEquals("com.synelor:" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourceName(field.getInt(null)));
        ids++;
      }
    }
    // Total field count over all nested classes; adding or removing any resource changes it.
    assertEquals(494, ids);
  }
}
