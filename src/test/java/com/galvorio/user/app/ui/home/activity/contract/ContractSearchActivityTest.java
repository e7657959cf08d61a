/*
 * Checks that the contract template type screen shows the total from the sample-types reply and
 * keeps one adapter item per type.
 */
package com.galvorio.user.app.ui.home.activity.contract;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class ContractSearchActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheTemplateTypesAndTheirTotal() {
        FakeBackend.give("firefly-erp/contract/sampleTypes", json(
                "{\"totalCount\":12,\"typeList\":[{\"typeName\":\"买卖\",\"count\":5},{\"typeName\":\"租赁\",\"count\":7}]}"));
        ContractSearchActivity activity = start(ContractSearchActivity.class);
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_close)).getDrawable()); // the close button shows its image

        // The heading shows the reply's totalCount of 12.
        assertEquals("共12个合同模板", text(activity, R.id.tvCount));
        // The two entries of typeList become two items in the adapter's dataList.
        assertEquals(2, ((BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).dataList.size());
    }
}
