/*
 * Checks that the change-detail screen turns the JSON object in the changeContent extra into one
 * row per key, showing the key as the title and the value as the info. An empty value shows a
 * dash. Input that is not valid JSON leaves the container empty, and the screen still starts.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvorio.user.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClaimsDynamicDetailActivityTest {

    @Test
    public void eachChangedPairIsARowAndAnEmptyValueShowsADash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimsDynamicDetailActivity.class)
                .putExtra("changeContent", "{\"注册资本\":\"\"}");
        ClaimsDynamicDetailActivity activity = Robolectric.buildActivity(ClaimsDynamicDetailActivity.class, intent).setup().get();
        ViewGroup container = activity.findViewById(R.id.container);
        // One key gives exactly one row.
        assertEquals(1, container.getChildCount());
        assertEquals("注册资本", ((TextView) container.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The key's empty string value is shown as a dash.
        assertEquals("-", ((TextView) container.getChildAt(0).findViewById(R.id.info)).getText().toString());

        Intent broken = new Intent(RuntimeEnvironment.getApplication(), ClaimsDynamicDetailActivity.class)
                .putExtra("changeContent", "{not json");
        ClaimsDynamicDetailActivity shown = Robolectric.buildActivity(ClaimsDynamicDetailActivity.class, broken).setup().get();
        // The malformed string still lets setup finish, and no rows are added.
        assertEquals(0, ((ViewGroup) shown.findViewById(R.id.container)).getChildCount());
    }
}
