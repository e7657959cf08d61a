/*
 * Finds every layout file whose text names EasyRecyclerView or PtrClassicFrameLayout and inflates
 * it into a fixed window under the app theme. It then walks the laid-out view tree and collects
 * each such view shorter than 100 px. The test fails with those entries listed, one
 * "layout:id=height" per view.
 */
package com.galvorio.user.app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An EasyRecyclerView or PtrClassicFrameLayout (a SwipeRefreshLayout inside) measured with an unbounded
 * height is 0 px high and draws no row: each layout that holds one gives it room for rows in a 320x470 window.
 */
@RunWith(RobolectricTestRunner.class)
public class ListHeightsTest {

    @Test
    public void everyListHasAHeightInAWindow() throws Exception {
        // The app theme is wrapped around the application so that themed attributes in the layouts
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> flat = new ArrayList<>();
        // The path is relative, so the test must run from the module directory.
        for (File f : new File("src/main/res/layout").listFiles()) {
            String xml = new String(Files.readAllBytes(f.toPath()), "UTF-8");
            // This is a plain text match, so a layout that merely names one of the classes is
            // inflated too and simply passes.
            if (!xml.contains("EasyRecyclerView") && !xml.contains("PtrClassicFrameLayout")) continue;
            String name = f.getName().replace(".xml", "");
            FrameLayout window = new FrameLayout(context);
            // The layout resource id is looked up from the file name without ".xml".
            LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), window);
            // Exact specs fix the window at 320 by 470. A list inside an unbounded parent still
            // measures to 0 px and is reported.
            window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 320, 470);
            collectFlat(window, name, flat);
        }
        // Comparing against an empty list makes a failure print every short list at once rather
        // than stopping at the first.
        assertEquals(new ArrayList<String>(), flat);
    }

    private static void collectFlat(View view, String layout, List<String> flat) {
        // 100 px is the cutoff for having room for rows. The 0 px case from the class comment
        // falls far below it.
        if ((view instanceof EasyRecyclerView || view instanceof PtrClassicFrameLayout) && view.getHeight() < 100) {
            flat.add(layout + ":" + view.getResources().getResourceEntryName(view.getId()) + "=" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFlat(((ViewGroup) view).getChildAt(i), layout, flat);
        }
    }
}
