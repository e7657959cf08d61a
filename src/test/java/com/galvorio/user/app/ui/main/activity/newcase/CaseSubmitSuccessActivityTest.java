/*
 * Starts the success screen with a saved case and an amount, as CaseSubmitActivity passes them. It
 * checks the fields shown, the hand-off of the case id to the supplement screen, and how the
 * screen redraws when a supplemented case is posted on the default EventBus. No backend reply is
 * faked here: all data comes from the intent extras and the posted event.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class CaseSubmitSuccessActivityTest extends MainScreenKit {

    @Test
    public void showsTheSubmittedCaseAndTakesItsIdToTheSupplementScreen() {
        CaseCenterBean saved = new CaseCenterBean();
        saved.setCaseId("c9");
        saved.setCreditorName("\u7532");
        saved.setDebtorName("\u4e59");
        // as CaseSubmitActivity opens it after saving
        CaseSubmitSuccessActivity activity = start(CaseSubmitSuccessActivity.class,
                intent(CaseSubmitSuccessActivity.class).putExtra("data", saved).putExtra("amt", "25000"));
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows
        // The amount extra 25000 is shown as 2.5 followed by a unit suffix, so the screen scales
        // the raw amount down by 10000.
        assertEquals("2.5\u4e07\u5143", text(activity, R.id.tvAmt));
        assertEquals("\u7532", text(activity, R.id.tvYuangao));

        click(activity, R.id.tv_supple);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseSuppleActivity.class.getName(), next.getComponent().getClassName());
        // The supplement screen gets only the case id, under the key id, not the whole case.
        assertEquals("c9", next.getStringExtra("id"));

        // CaseSuppleActivity posts what it sent once the supplement is saved
        CaseCenterBean supplemented = new CaseCenterBean();
        supplemented.setDebtorName("\u4e19");
        ArrayList<CaseAttachmentBean> docs = new ArrayList<>();
        docs.add(new CaseAttachmentBean("/sdcard/iou.pdf", "http://127.0.0.1/oss/YHC/iou", "2024-01-02"));
        supplemented.setCaseDocLocList(docs);
        // The checks follow the post directly with no idle step, so the screen's handler must have
        // updated the views by the time post returns.
        EventBus.getDefault().post(supplemented);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvdoc).getVisibility());
        assertEquals(1, ((EasyRecyclerView) activity.findViewById(R.id.caseAttachmentRecycler)).getRecyclerView().getAdapter().getItemCount());
        assertEquals("\u4e19", text(activity, R.id.tv_defen));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_accuser).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_accuser).isShown()); // no creditor: its row hides its name
        // Once a supplemented case has arrived, the supplement link is gone as well.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_supple).getVisibility());
    }
}
