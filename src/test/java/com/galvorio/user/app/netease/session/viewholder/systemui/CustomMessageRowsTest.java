/*
 * Drives a P2P chat screen under Robolectric. Each test feeds a custom attachment JSON through
 * MsgService.receive, idles the main looper so the list binds, and then inspects the newest row's
 * views. setUp stores a user with a mobile number and initialises the IM layer and SessionHelper
 * before it builds the activity. tearDown destroys the activity and calls ScreenKit.reset, which
 * clears the user and resets both Rx plugin sets. Tests that reach the backend call
 * ScreenKit.useBackend first, which starts FakeBackend and puts Rx on trampoline. They then read
 * what was posted with ScreenKit.sent.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.manager.NIMInitManager;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Each custom message kind, received in a chat, shown by its row (null: the view is hidden). */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageRowsTest {

    /**
     * Each entry holds the attachment JSON, a view id inside the row, and the expected text. A
     * null expectation means that view must be GONE instead of showing text. For example, the type
     * 207 entry gives grade A and score 85.0, and the row must read A（85分）, so the score is shown
     * without its decimal part. The type 104 text expects the number stored in setUp, 13812345678,
     * masked as 138****5678; changing that number means changing this string too.
     */
    private static final Object[][] KINDS = {
            {"{\"type\":102,\"data\":{\"lawyerServiceType\":3,\"transAmt\":\"500\",\"city\":\"上海\"}}", R.id.serviceType, "律师费 ¥500"},
            {"{\"type\":103,\"data\":{\"toTitle\":\"律师已接单，\"}}", R.id.titleTv, "律师已接单，《为什么咨询要收费》"},
            {"{\"type\":104,\"data\":{\"lawyerServiceId\":5}}", R.id.content, "您可以将138****5678的联系方式告知律师，并接受Ta的来电，提高解决问题的速度。"},
            {"{\"type\":105,\"data\":{\"msgTo\":\"服务已结束\"}}", R.id.msg, "服务已结束"},
            {"{\"type\":201,\"data\":{\"productCode\":\"phone_consult\",\"costAmtStr\":\"30.00\",\"serviceModeUnit\":\"次\"}}", R.id.order_tv_consult_img_desc, "¥30元/次"},
            {"{\"type\":202,\"data\":{\"titleTo\":\"请选择服务\",\"productList\":[]}}", R.id.title, "请选择服务"},
            {"{\"type\":203,\"data\":{\"advFiledNewList\":[\"婚姻\"],\"advIndustryList\":[\"金融\"],\"personProfile\":\"十年\"}}", R.id.personalIntro, "擅长：婚姻、金融。十年"},
            {"{\"type\":204,\"data\":{\"titleTo\":\"专家为您服务\",\"productList\":[]}}", R.id.title, "专家为您服务"},
            {"{\"type\":205,\"data\":{\"msg\":\"催一下\"}}", R.id.msg_ll_content, null},
            {"{\"type\":206,\"data\":{\"title\":\"租赁合同\"}}", R.id.title, "租赁合同"},
            {"{\"type\":207,\"data\":{\"grade\":\"A\",\"score\":85.0,\"caseAmt\":12.50}}", R.id.scoreAndGrade, "A（85分）"},
            {"{\"type\":208,\"data\":{\"title\":\"民法典\",\"content\":\"第一条\"}}", R.id.content, "第一条"},
    };

    /**
     * Suffixing nanoTime gives each test instance a peer account name that differs from the other
     * tests'.
     */
    private final String account = "lawyer" + System.nanoTime();
    private ActivityController<P2PMessageActivity> controller;
    private P2PMessageActivity chat;

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        // This number is the one the type 104 row masks and the one the phone-sharing test expects
        // in the sent message.
        user.mobileNo = "13812345678";
        UserInfoManager.getInstance().setUserInfo(user);
        NIMInitManager.getInstance().init(true);
        SessionHelper.init();
        // setup() takes the activity through create, start and resume, so its views exist once it
        // returns.
        controller = Robolectric.buildActivity(P2PMessageActivity.class,
                new Intent().putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account)).setup();
        chat = controller.get();
    }

    @After
    public void tearDown() {
        // The activity's life cycle is ended here before the next test builds a new one.
        controller.destroy();
        ScreenKit.reset(); // the user, and Rx as a test that used the backend left it
    }

    /**
     * Delivers one message from the peer and returns the item view at the last adapter position,
     * which is the row just added. The text argument is the plain body and attachJson is the
     * custom attachment. Idling the main looper first runs the posted list updates; without that,
     * the holder at that position may not exist yet. The lookup assumes the content view's first
     * child holds the RecyclerView as its own first child.
     */
    private View receive(String text, String attachJson) {
        NIMClient.getService(MsgService.class).receive(account, SessionTypeEnum.P2P, account, text, attachJson);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }

    @Test
    public void eachKindIsShownByItsRow() {
        for (Object[] kind : KINDS) {
            View view = receive(null, (String) kind[0]).findViewById((Integer) kind[1]);
            if (kind[2] == null) {
                // kind[0] is also the assertion message, so a failure names the JSON that broke.
                assertEquals((String) kind[0], View.GONE, view.getVisibility());
            } else {
                assertEquals((String) kind[0], kind[2], ((TextView) view).getText().toString());
            }
        }
    }

    @Test
    public void productChoiceShowsItsProductRowsAndWhyTheyCost() {
        // Two products are sent. The first row's price must read ¥20元/次, built from costAmtStr 20
        // and serviceModeUnit 次. The second row's title comes from productCode phone_consult,
        // since the JSON has no title field.
        View row = receive(null, "{\"type\":202,\"data\":{\"titleTo\":\"请选择服务\",\"productList\":["
                + "{\"productCode\":\"picture_consult\",\"costAmtStr\":\"20\",\"serviceModeUnit\":\"次\"},"
                + "{\"productCode\":\"phone_consult\",\"costAmtStr\":\"30\",\"serviceModeUnit\":\"次\"}]}}");
        RecyclerView products = ((EasyRecyclerView) row.findViewById(R.id.recyclerview)).getRecyclerView();
        assertEquals("¥20元/次", ((TextView) products.getChildAt(0).findViewById(R.id.order_tv_consult_desc)).getText().toString());
        assertEquals("电话咨询", ((TextView) products.getChildAt(1).findViewById(R.id.order_tv_consult_title)).getText().toString());
        ScreenKit.tap(row.findViewById(R.id.whyMoneyTv)); // a finger finds the word and reads why consulting costs
        // Only a dialog that actually opened would show the tv_pay_tip_know view, so finding it
        // shown proves the tap worked.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_tip_know).isShown());
    }

    @Test
    public void aProductChoiceRowBoundAgainKeepsOneGapBetweenItsProducts() {
        View row = receive(null, "{\"type\":202,\"data\":{\"titleTo\":\"请选择服务\",\"productList\":[{\"productCode\":\"picture_consult\"}]}}");
        RecyclerView list = (RecyclerView) row.getParent();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        // Binding the same holder a second time must leave exactly one item decoration on the
        // inner product list. A decoration added on every bind would push the count above one.
        list.getAdapter().bindViewHolder(holder, holder.getAdapterPosition());
        assertEquals(1, ((EasyRecyclerView) row.findViewById(R.id.recyclerview)).getRecyclerView().getItemDecorationCount());
    }

    @Test
    public void anExpertProductOrdersAndAFingerOnEachPayRowPaysByItsChannel() {
        // useBackend runs before the row is received, so the order request below is answered with
        // the order scripted on the next line.
        ScreenKit.useBackend();
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"O1\",\"orderContent\":\"资深专家咨询\",\"transAmt\":9.9}"));
        View row = receive(null, "{\"type\":204,\"data\":{\"titleTo\":\"专家为您服务\",\"productList\":[{\"productCode\":\"P1\",\"specification\":\"senior\",\"costAmtStr\":\"9.9\",\"preCostStr\":\"19.9\"}]}}");
        RecyclerView products = ((EasyRecyclerView) row.findViewById(R.id.recyclerview)).getRecyclerView();
        // preCostStr 19.9 is what the preCost view shows as ¥19.9.
        assertEquals("¥19.9", ((TextView) products.getChildAt(0).findViewById(R.id.preCost)).getText().toString());
        // Tapping the product row posts an order carrying its productCode, and then the payment
        // dialog opens.
        ScreenKit.tap(products.getChildAt(0));
        assertEquals("P1", ScreenKit.sent("win-coin/order").get("productCode").getAsString());
        Dialog pay = ShadowDialog.getLatestDialog();
        ScreenKit.tap(pay.findViewById(R.id.rll_pay_wx));
        assertEquals("WX", ScreenKit.sent("win-coin/order/pay").get("payMode").getAsString());
        // sent reads only the latest request to a path, so this check sees the ALI request that
        // replaced the WX one.
        ScreenKit.tap(pay.findViewById(R.id.rll_pay_ali));
        assertEquals("ALI", ScreenKit.sent("win-coin/order/pay").get("payMode").getAsString());
    }

    @Test
    public void sharingThePhoneNumberByFingerSendsItToTheLawyer() {
        ScreenKit.useBackend();
        // Tapping toButton on the type 104 row sends the user's stored phone number as a text
        // message.
        ScreenKit.tap(receive(null, "{\"type\":104,\"data\":{\"lawyerServiceId\":5}}").findViewById(R.id.toButton));
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The sent text is expected in the second-to-last child of the list, one row before the
        // last.
        assertEquals("我的联系方式13812345678如方便可电话联系我!", ((TextView) list.getChildAt(list.getChildCount() - 2)).getText().toString());
    }

    @Test
    public void aContractOpensItsPageWithTheSessionOnlyOnTheAppsOwnHost() {
        // The session id is put on the stored user so it can appear in the opened page's URL.
        UserInfoManager.getInstance().getUserInfo().sessionId = "s7";
        // A URL on the app's own host and path gets &sessionId=s7 appended, while a URL on another
        // host must load without any sessionId.
        assertTrue(openContract("https://m.app.example/wx-mobile/contactTemplate/index.html?id=1").contains("&sessionId=s7"));
        assertFalse(openContract("https://www.example/contract.html?id=2").contains("sessionId"));
    }

    /**
     * Taps the contract row of a type 206 message and starts CommonWebViewActivity from the intent
     * the chat launched. It then returns the URL that the page's WebView last loaded.
     */
    private String openContract(String url) {
        ScreenKit.tap(receive(null, "{\"type\":206,\"data\":{\"title\":\"租赁合同\",\"url\":\"" + url + "\"}}").findViewById(R.id.rl_contract_item));
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void unknownKindIsShownByItsText() {
        // Type 999 has no custom row, so the returned item view is itself a TextView that shows
        // the message text.
        assertEquals("[新消息]", ((TextView) receive("[新消息]", "{\"type\":999,\"data\":{}}")).getText().toString());
    }
}
