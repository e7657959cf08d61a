/*
 * Covers the contract template results screen: opening it from a type tapped on the search screen,
 * keeping the search history in the database at ten distinct entries, and reloading from page one
 * when the sort changes. Replies for the types, contracts and sample-type counts are set up before
 * start, and requests are checked by their path and query.
 */
package com.galvorio.user.app.ui.home.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.ContractSearchHistoryBeanDao;
import com.galvorio.user.app.ui.lawyerservice.bean.ContractSearchHistoryBean;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ContractResultActivityTest extends HomeScreenTestBase {

    @Test
    public void aTappedTemplateTypeListsItsTemplatesFromPageOne() {
        FakeBackend.give("firefly-erp/contract/types", json("[{firstLevel:'买卖',subLevel:['房屋买卖']}]"));
        FakeBackend.give("firefly-erp/contracts", json("{voPage:{totalNum:1,dataList:[{id:'c1',contractName:'房屋买卖合同'}]}}"));
        FakeBackend.give("firefly-erp/contract/sampleTypes", json("{totalCount:5,typeList:[{typeName:'买卖',count:5}]}"));
        ContractSearchActivity types = start(ContractSearchActivity.class, intent(ContractSearchActivity.class));
        // Tapping the first type row on ContractSearchActivity builds the intent that starts the
        // results screen, so its extras come from that screen rather than from this test.
        rows(types.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        ContractResultActivity activity = start(ContractResultActivity.class, shadowOf(types).getNextStartedActivity());
        idle();

        String query = FakeBackend.request("firefly-erp/contracts").getPath();
        // The first load carries the tapped type as name and asks for page one with page size 20;
        // the path is also the failure message.
        assertTrue(query, query.contains("name=%E4%B9%B0%E5%8D%96") && query.contains("pageNum=1&pageSize=20"));
        assertEquals("买卖", text(activity, R.id.moreTv));
        assertEquals("共搜索到1个结果", text(activity, R.id.tv_count)); // the binding puts tvCount on tv_count
        RecyclerView list = rows(activity.findViewById(R.id.judicialSaleRecyclerView));
        assertEquals("房屋买卖合同", ((TextView) list.getChildAt(0).findViewById(R.id.contractName)).getText().toString());
    }

    @Test
    public void theSearchHistoryKeepsTenEntriesWithoutRepeats() {
        ContractSearchHistoryBeanDao dao = DatabaseFacade.getWritableUserSession().getContractSearchHistoryDao();
        // The history is emptied and then filled with exactly ten entries, 旧0 to 旧9, so the cap is
        // reached before any search.
        dao.deleteAll();
        for (int i = 0; i < 10; i++) dao.insert(new ContractSearchHistoryBean("旧" + i));
        FakeBackend.give("firefly-erp/contracts", json("{voPage:{totalNum:1,dataList:[{id:'c1',contractName:'房屋买卖合同'}]}}"));
        ContractResultActivity activity = start(ContractResultActivity.class, intent(ContractResultActivity.class));
        EditText box = activity.findViewById(R.id.et_search_info);
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.clearBtn)).getDrawable()); // the clear button shows its image

        box.setText("旧3");
        click(activity, R.id.search);
        // Searching 旧3, already stored, keeps the count at ten: a repeat adds no row.
        assertEquals(10, dao.loadAll().size());
        box.setText("租赁");
        click(activity, R.id.search);
        List<String> kept = new ArrayList<>();
        for (ContractSearchHistoryBean bean : dao.loadAll()) kept.add(bean.getHistory());
        assertEquals(10, kept.size());
        assertTrue(kept.contains("租赁"));
        // A new word at the cap, 租赁, is stored and one old entry goes: the size stays ten and 旧9
        // is the one dropped.
        assertFalse(kept.contains("旧9"));

        tap(activity, activity.findViewById(R.id.clearBtn)); // the clear button empties the box, and the history's delete image clears it
        assertEquals("", box.getText().toString());
        android.widget.ImageView clearHistory = activity.findViewById(R.id.clearSearchHistory);
        org.junit.Assert.assertNotNull(clearHistory.getDrawable());
        tap(activity, clearHistory);
        // Clearing the history asks for confirmation, and the table is only empty after
        // confirming.
        confirm();
        assertEquals(0, dao.loadAll().size());
    }

    @Test
    public void sortingByUpdateTimeReloadsFromPageOneWithSortTwo() {
        FakeBackend.give("firefly-erp/contracts", json("{voPage:{totalNum:1,dataList:[{id:'c1',contractName:'房屋买卖合同'}]}}"));
        ContractResultActivity activity = start(ContractResultActivity.class, intent(ContractResultActivity.class)
                .putExtra("firstType", "买卖").putExtra("keyWord", "买卖"));

        // Opens the order-by popup; its row 1 is update-time order, which sends sortType 2 and
        // starts again from page one.
        click(activity, R.id.ll_condition_orderBy);
        rows(popup().findViewById(R.id.paixuRecycler)).getChildAt(1).performClick();
        idle();
        assertEquals("按更新时间排序", text(activity, R.id.orderByTv));
        // endsWith pins the order of the query parameters, with sortType after pageSize.
        assertTrue(FakeBackend.request("firefly-erp/contracts").getPath().endsWith("pageNum=1&pageSize=20&sortType=2"));
    }
}
