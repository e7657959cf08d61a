/*
 * Starts the diagnosis detail screen with a diagnosis bean parsed from JSON through the app's
 * shared Gson. It checks that each debtor in debtorDTOList becomes one row, and that the report
 * button opens CreateReportActivity with the diagnosis name and id. A second test starts without
 * the data extra and expects the button to start nothing.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.minevan.base.json.GsonHolder;

import org.junit.Test;

public class DebPingGuDetailAcyTest extends MainScreenKit {

    @Test
    public void listsTheDebtorsAndAsksForTheirReport() {
        // diagnosisId 8 becomes the long id extra on the report screen, and the top-level
        // debtorName becomes compName.
        DiagnoseListResposeBean diagnose = GsonHolder.getGson().fromJson("{diagnosisId:8,debtorName:'\u7532\u516c\u53f8',"
                + "debtorDTOList:[{litigantName:'\u7532\u516c\u53f8'},{litigantName:'\u4e59\u516c\u53f8'}]}", DiagnoseListResposeBean.class);
        DebPingGuDetailAcy activity = start(DebPingGuDetailAcy.class, intent(DebPingGuDetailAcy.class).putExtra("data", diagnose));
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows
        // Two entries in debtorDTOList give two rows. The top-level debtorName adds no row of its
        // own.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(activity, R.id.createReport);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("\u7532\u516c\u53f8", next.getStringExtra("compName"));
        assertEquals(8L, next.getLongExtra("id", 0));
    }

    @Test
    public void withoutDataTheReportButtonDoesNothing() {
        DebPingGuDetailAcy activity = start(DebPingGuDetailAcy.class, intent(DebPingGuDetailAcy.class));
        click(activity, R.id.createReport);
        // With no data extra, the click must neither throw nor start anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
