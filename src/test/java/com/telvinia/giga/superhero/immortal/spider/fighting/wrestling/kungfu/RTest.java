/*
 * Checks, under Robolectric, that the generated resource class agrees with the resources the
 * runtime loads. One test reflects over every nested class of R except styleable and maps each
 * constant back to its resource's entry and type names, then reads two attributes through a
 * styleable index. The other checks the package name, label, icon and banner in the application
 * info.
 */
package com.telvinia.giga.superhero.immortal.spider.fighting.wrestling.kungfu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void eachConstantNamesItsResource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indices rather than resource ids, so they
            // are checked separately below.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                // The constants are static, so the field is read with a null receiver.
                int id = field.getInt(null);
                // Field names replace dots with underscores, so an entry named a.b must match
                // field a_b.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(id).replace('.', '_'));
                assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
            }
        }
        // An in-memory attribute set gives known values to read back through the AdsAttrs indices.
        TypedArray values = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", values.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void appLoadsFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.class.getPackage().getName(), app.getPackageName());
        assertEquals("kungfu", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }
}
