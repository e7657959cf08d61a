/*
 * Opens the rating details screen for reminder 5 and checks the current and previous grade with
 * scores, the measure text and its list. A tap on the single measure item starts SameCaseActivity.
 * The report banner's close image hides the banner together with the createReport button inside
 * it.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseActivity;
import com.galvorio.user.app.widget.view.TopBar;

import org.junit.Test;

public class RatingDetailsActivityTest extends AccountWizardScreenKit {

    @Test
    public void aRatingReminderShowsBothRatingsAndItsMeasure() {
        // A null phone number is enough here; this screen is not shown relying on the number.
        loginWithPhone(null);
        // functionList is a string that itself holds a JSON array. Its one type entry with code
        // leianjiansuo becomes the only row of the measure list.
        FakeBackend.give("galvorio-receivables-service/remind/5", json(
                "{\"id\":5,\"diagnosisDatetime\":\"2024-05-01\",\"diagnosisGrade\":\"B\",\"diagnosisScore\":85.50,"
                        + "\"preDiagnosisGrade\":\"C\",\"preDiagnosisScore\":70.00,\"remindContent\":\"建议尽快催收\","
                        + "\"functionList\":'[{\"type\":[{\"name\":\"类案检索\",\"code\":\"leianjiansuo\"}]}]'}"));
        RatingDetailsActivity activity = start(RatingDetailsActivity.class, intent(RatingDetailsActivity.class).putExtra("id", 5));

        // A grade is followed by its score in brackets, with trailing zeros dropped: 85.50 shows
        // as 85.5 and 70.00 as 70.
        assertEquals("B(85.5分)", text(activity, R.id.tvNowScore));
        assertEquals("C(70分)", text(activity, R.id.tvPreScore));
        assertEquals("建议尽快催收", text(activity, R.id.messure));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_messure).getVisibility());

        // a finger's tap on the measure opens its screen
        idle();
        // idle runs first so the RecyclerView has laid out child 0, the row built from
        // functionList.
        tap(activity, ((RecyclerView) activity.findViewById(R.id.recyclerviewMesure)).getChildAt(0));
        // next returns the intent the screen started. The leianjiansuo code leads to
        // SameCaseActivity.
        assertEquals(SameCaseActivity.class.getName(), next(activity).getComponent().getClassName());

        // the back arrow shows; the report banner's close button shows, and a finger on it puts the banner away with its 生成报告
        assertNotNull(((TopBar) activity.findViewById(R.id.topBar)).getBtn_left().getDrawable());
        ImageView close = activity.findViewById(R.id.closePop);
        assertNotNull(close.getDrawable());
        assertTrue(activity.findViewById(R.id.createReport).isShown());
        tap(activity, close);
        // After the tap, createReport is no longer shown because its banner is hidden.
        assertFalse(activity.findViewById(R.id.createReport).isShown());
    }
}
