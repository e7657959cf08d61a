/*
 * One test of LawyerTypeFragment on the first type tab of LawyerMatchIndexActivity. The types
 * endpoint is queued first, because its reply creates the tabs, and each tab then requests PATH
 * for its lawyers. The test checks the first tab's searchWord, how a lawyer row shows its fields,
 * and that a tap opens LawyerMatchDetailActivity for that lawyer.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchIndexActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;

public class LawyerTypeFragmentTest extends MainScreenKit {
    private static final String PATH = "lawyer-workbench/lawyer/profile/open/type";

    /** LawyerTypeFragment, the first type tab of the lawyer match screen: "综合" asks for every type. */
    @Test
    public void theAllTypesTabShowsItsLawyersAndOpensOne() {
        login("5");
        // The first of the two types is the tab under test.
        FakeBackend.give("lawyer-workbench/lawyer/profile/open/types", json("['\u7efc\u5408','\u5a5a\u59fb']"));
        FakeBackend.give(PATH, json("[{userName:'\u5f20\u4e09',lawyerYear:'5',lawyerId:'9',advFiledList:['\u503a\u52a1','\u5408\u540c']}]"));
        LawyerMatchIndexActivity activity = start(LawyerMatchIndexActivity.class, intent(LawyerMatchIndexActivity.class));

        // The trailing "?" in the prefix keeps the ".../types" request out, since its path
        // continues with "s". searchWord must be present and empty, not absent.
        assertEquals("", FakeBackend.requests().stream().filter(r -> r.getPath().startsWith("/" + PATH + "?"))
                .findFirst().get().getRequestUrl().queryParameter("searchWord"));
        RecyclerView lawyers = activity.findViewById(R.id.lawyerRecycler);
        assertEquals(1, lawyers.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = lawyers.findViewHolderForAdapterPosition(0);
        // The two advFiledList entries are joined into one text, in order, with a separator
        // between them.
        assertEquals("\u503a\u52a1\uff0c\u5408\u540c", ((TextView) row.itemView.findViewById(R.id.advFiled)).getText().toString());

        tap(activity, row.itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerMatchDetailActivity.class.getName(), next.getComponent().getClassName());
        // The string lawyerId '9' is passed through unchanged.
        assertEquals("9", next.getStringExtra("lawyerId"));
    }
}
