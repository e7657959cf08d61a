/*
 * Tests for the detail of one enforcement measure. ZxMeasureDetailActivity lists the measure's
 * application documents together with further tools, and a tap on each opens a dialog. The test
 * builds the measure bean with Gson, checks that a company application with no applicant extra
 * asks first and then opens the application step, and that the basic-documents tool's dialog
 * closes from its close image.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ZxMeasureDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void aCompanyApplicationWithNoApplicantAsksThenOpensTheApplicationStep() {
        // The bean is parsed with Gson from the same JSON shape the server returns, giving one
        // appliance with code company_application.
        ZxMeasureBean.ResultListBean measure = new Gson().fromJson(json(
                "{id:1,measureOpt:'查封房产',applianceVOList:[{title:'公司申请',code:'company_application'}]}"), ZxMeasureBean.ResultListBean.class);
        // as ZxMeasureFlow2Activity opens a matched measure
        ZxMeasureDetailActivity activity = start(ZxMeasureDetailActivity.class, intent(ZxMeasureDetailActivity.class)
                .putExtra("data", measure).putExtra("tittle", "查封房产").putExtra("id", 12).putExtra("court", "杭州市中级人民法院"));
        // The list fills after the start, so the looper is idled before the rows are read.
        idle();

        RecyclerView tools = rows(activity.findViewById(R.id.recyclerView));
        // One appliance gives three items, so two tools come in addition to the appliance list.
        assertEquals(3, tools.getAdapter().getItemCount());
        assertEquals("公司申请", ((TextView) tools.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // No applicant extra is passed, which is why this tap asks first instead of opening the
        // step directly.
        tools.getChildAt(0).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Both dialog buttons must have a non-zero height, so they are laid out and visible, not
        // only present.
        assertTrue(ask.findViewById(R.id.rl_add_apply).getHeight() > 0 && ask.findViewById(R.id.rl_cancle).getHeight() > 0);
        ask.findViewById(R.id.rl_add_apply).performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZxMeasureFlow3Activity.class.getName(), apply.getComponent().getClassName());
        // The record id passed as the int 12 reaches the next step as the string "12", and the
        // bean's id 1 becomes measureId "1".
        assertEquals("12", apply.getStringExtra("recordId"));
        assertEquals("1", apply.getStringExtra("measureId"));
        // The type extra is -1 on this path.
        assertEquals(-1, apply.getIntExtra("type", 0));

        // The third item is 执行基础文书, the last of the three.
        tools.getChildAt(2).performClick(); // 执行基础文书: the type dialog shows its close image, which closes it
        idle();
        Dialog types = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) types.findViewById(R.id.iv_close)).getDrawable());
        types.findViewById(R.id.iv_close).performClick();
        assertFalse(types.isShowing());
    }
}
