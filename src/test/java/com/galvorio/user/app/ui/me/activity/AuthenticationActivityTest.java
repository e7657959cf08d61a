/*
 * Checks that the certification screen, opened the way the message list and push receiver open it
 * through UserUtils.openCertifyPage, shows a legal-affairs certification from the staged
 * firefly-erp/user/auth record. It expects the legal-affairs title and labels, only the
 * legal-affairs photo row, and one tag per industry. The stored bean carries only the status
 * passed to openCertifyPage; the rest of the screen's content comes from the staged answer.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AuthenticationActivityTest extends MeTestKit {

    @Test
    public void aLegalAffairsCertificationShowsItsTitleRowsAndIndustries() {
        MeTestKit.signIn();
        // The staged record has authType '2' and three industries, which should select the
        // legal-affairs layout and produce three tags.
        FakeBackend.give("firefly-erp/user/auth", json("{lawyerStatus:'2',authType:'2',userName:'赵六',"
                + "advFiledNewList:['婚姻家事'],advIndustryList:['金融','制造','医药']}"));
        UserLawyerCertifyBean stored = new UserLawyerCertifyBean();
        stored.lawyerStatus = "2";
        // as the message list and the push receiver open it
        UserUtils.openCertifyPage(RuntimeEnvironment.getApplication(), stored, "");
        // openCertifyPage only starts an activity, so the test takes that intent from the
        // application's started-activity queue and launches the screen with it, keeping whatever
        // extras it carries.
        AuthenticationActivity activity = start(AuthenticationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals("法务认证", text(activity, R.id.tv_tittle));
        assertEquals("熟悉行业", text(activity, R.id.auth_tv_industry));
        assertEquals("填写更多律师信息，将会优先获得首页推荐", text(activity, R.id.t4)); // AuthSelectAdvIndustryAcy's word for it
        assertEquals(View.GONE, activity.findViewById(R.id.rl_lawyerNo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_lawyerNoPic).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_fawuNoPic).getVisibility());
        assertFalse(activity.findViewById(R.id.lawyerNo_et).isShown());
        assertFalse(activity.findViewById(R.id.tv_lawyerNoPicTv).isShown());
        // With industries present, the free-text industry field stays hidden and the tag layout is
        // used instead. Index 1 is 制造 because the tags follow the order of advIndustryList.
        assertEquals(View.GONE, activity.findViewById(R.id.auth_et_industry).getVisibility());
        TagFlowLayout tags = activity.findViewById(R.id.auth_tag_industry);
        assertEquals(3, tags.getChildCount());
        assertEquals("制造", ((TextView) tags.getChildAt(1)).getText().toString());
    }
}
