/*
 * Checks that the academy member screen loads the member whose int id comes in its extras and
 * shows the name, duty and courses. It also checks that the share button, pressed before any
 * member has loaded, does not finish the screen.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

public class AcademyMemberDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheMemberTheListPassedWithItsCourses() {
        // offeringCourses is a JSON array held inside a string, so it must be parsed a second
        // time; its two entries give two tags.
        FakeBackend.give("firefly-erp/academy/member/5", json("{id:'5',name:'李明',school:'浙江',duty:'教授',offeringCourses:'[\"民法\",\"商法\"]'}"));
        Bundle bundle = new Bundle();
        bundle.putInt("id", 5); // as InstituteDescFragment's item click passes it
        AcademyMemberDetailActivity activity = start(AcademyMemberDetailActivity.class, intent(AcademyMemberDetailActivity.class).putExtras(bundle));

        // The name appears after the fixed prefix 研究院成员：.
        assertEquals("研究院成员：李明", text(activity, R.id.name));
        assertEquals("教授", text(activity, R.id.duty));
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.offeringCourses)).getChildCount());
    }

    @Test
    public void sharingBeforeAMemberCameBackDoesNothing() {
        // No reply is given for member 5 here, so the share click happens with no member loaded.
        AcademyMemberDetailActivity activity = start(AcademyMemberDetailActivity.class, intent(AcademyMemberDetailActivity.class).putExtra("id", 5));

        click(activity, R.id.iv_title_right);
        assertFalse(activity.isFinishing());
    }
}
