/*
 * Copies the bundled region.db asset to the database path galvorio_region.db and nulls
 * DaoManager's cached region helper, master and session by reflection. It then initialises
 * DatabaseFacade, which opens the copied file, and reads provinces through RegionDataLoader.
 * Asking for areas must give a province its code, its cities in order and their district names;
 * asking without them must leave a city's area list null.
 */
package com.galvorio.user.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The shipped assets/region.db, placed where the app's region session opens it, read through
 * RegionDataLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionDataLoaderTest {

    /**
     * The asset is copied in 8 KB chunks until read returns -1 at the end of the stream.
     * FileOutputStream replaces any earlier copy, and try-with-resources closes both streams even
     * if a read or write fails.
     */
    private static void installRegionDb(Context context) throws Exception {
        File target = context.getDatabasePath("galvorio_region.db");
        // In a fresh Robolectric app the databases directory may not exist yet, and
        // FileOutputStream cannot create missing parent directories.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("region.db"); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    /**
     * A linear search by name that fails with the missing province's name instead of returning
     * null and failing later with a NullPointerException.
     */
    private static ProvinceJsonBean find(ArrayList<ProvinceJsonBean> provinces, String name) {
        for (ProvinceJsonBean p : provinces) if (name.equals(p.getName())) return p;
        throw new AssertionError("no province " + name);
    }

    @Test
    public void provincesCarryTheirCitiesAndDistricts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installRegionDb(context);
        // the region session of an earlier test in this JVM opened the database before it was copied
        for (String name : new String[]{"regionHelper", "regionMaster", "regionSession"}) {
            // The fields are static, hence set(null, null); setAccessible lets the write through
            // whatever their access modifiers are. The reset has to happen before
            // DatabaseFacade.init so the copied file is the one opened.
            java.lang.reflect.Field field = com.galvorio.user.app.db.DaoManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        DatabaseFacade.init(context);

        ArrayList<ProvinceJsonBean> provinces = RegionDataLoader.queryProvinces(true);
        ProvinceJsonBean zhejiang = find(provinces, "浙江省");
        assertEquals("330000", zhejiang.getAreaCode());
        // The shipped database holds two cities for this province, and the first is expected to
        // have code 330100 and the two districts in the order given.
        assertEquals(2, zhejiang.getCityList().size());
        assertEquals("杭州市", zhejiang.getCityList().get(0).getName());
        assertEquals("330100", zhejiang.getCityList().get(0).getCode());
        assertEquals(Arrays.asList("西湖区", "滨江区"), zhejiang.getCityList().get(0).getArea());

        ArrayList<ProvinceJsonBean> withoutAreas = RegionDataLoader.queryProvinces(false);
        // Without areas the city's area list is null rather than empty.
        assertNull(find(withoutAreas, "北京").getCityList().get(0).getArea());
    }
}
