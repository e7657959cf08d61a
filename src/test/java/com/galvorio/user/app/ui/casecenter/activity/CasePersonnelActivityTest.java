package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;

public class CasePersonnelActivityTest extends CaseCenterScreenKit {

    @Test
    public void aClientWithNobodyAuthorisedSeesThePlaceholderAndTheAuthoriseButton() {
        ArrayList<CasePersonnelBean> people = new Gson().fromJson("[{\"realName\":\"甲\",\"userBelongType\":\"客户\",\"lawyerType\":\"客户\"}]",
                new TypeToken<ArrayList<CasePersonnelBean>>() {
                }.getType());
        Intent start = intent(CasePersonnelActivity.class)
                .putExtra("caseId", "c1").putExtra("lawyerType", "客户").putExtra("caseLawyerBeans", people);
        CasePersonnelActivity activity = start(CasePersonnelActivity.class, start);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.casePersonnelRecycler2)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_personnel_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_shouquan_content_null).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_auth).getVisibility());
    }
}
