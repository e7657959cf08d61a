/*
 * Checks that the reward detail screen for a submitted clue masks the mobile number and the card
 * number and shows one grid cell per attached image. The screen is built from an application
 * record passed in the launch intent under the key data.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyRewardDetailActivityTest extends MeTestKit {

    @Test
    public void showsTheClueWithMaskedMobileAndCard() {
        // resultAttach is itself a JSON array carried inside a string, holding two image names.
        // The grid count of 2 checked below only holds if that inner array is read out of the
        // string.
        MyApplyResponse apply = new Gson().fromJson("{\"accountName\":\"Li Lei\",\"accountNo\":\"6222020012345678\","
                + "\"mobileNo\":\"13812345678\",\"applyTime\":\"2026-01-02\",\"clueDesc\":\"A flat\",\"clueTypeNames\":[\"房产\"],"
                + "\"resultAttach\":\"[\\\"a.png\\\",\\\"b.png\\\"]\"}", MyApplyResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyRewardDetailActivity.class).putExtra("data", apply);
        MyRewardDetailActivity activity = Robolectric.buildActivity(MyRewardDetailActivity.class, intent).setup().get();
        // The mobile 13812345678 keeps its first three and last four digits with four stars
        // between them, giving 138****5678, and is joined to the account name by a space.
        assertEquals("Li Lei 138****5678", ((TextView) activity.findViewById(R.id.nameMobile)).getText().toString());
        // Only the last four digits of the 16-digit account number survive, behind three groups of
        // four stars.
        assertEquals("**** **** **** 5678", ((TextView) activity.findViewById(R.id.bankNo)).getText().toString());
        assertEquals("A flat", ((TextView) activity.findViewById(R.id.applyDesc)).getText().toString());
        assertEquals(2, ((GalvorioGridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
    }
}
