/*
 * Collects a judicial sale subscription into one bean and sends it through the presenter. Tapping
 * the area text starts RegionDataLoader, which calls back into showAreaPicker; a choice in that
 * three-level picker writes province, city and district into the bean at once. The commit button
 * requires a keyword, adds the two prices read by price, and posts the bean. Success arrives
 * through showJudicialPushAdded and failure through showJudicialError.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.JudicialSaleContract;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.presenter.JudicialNoticePresenter;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to new judicial sales: keyword, area and price range in ten thousand yuan. A saved
 * subscription closes the screen.
 */
public class JudicialSalePushAddActivity extends BaseActivity<JudicialSaleContract.JudicialSalePresenter>
        implements JudicialSaleContract.JudicialSaleView {
    /**
     * Filled across several steps, the area when it is picked and the rest on commit, and sent
     * whole, so an area chosen earlier is kept between attempts.
     */
    private final JudicialSalePushBean push = new JudicialSalePushBean();
    private EditText keywordEdit, minEdit, maxEdit;
    private TextView areaText;

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_sale_push_add;
    }

    @Override
    public JudicialSaleContract.JudicialSalePresenter initPresenter() {
        return new JudicialNoticePresenter(this, this);
    }

    @Override
    protected void initView() {
        keywordEdit = (EditText) findViewById(R.id.keyWord);
        minEdit = (EditText) findViewById(R.id.minPrice);
        maxEdit = (EditText) findViewById(R.id.maxPrice);
        areaText = (TextView) findViewById(R.id.area);
        areaText.setOnClickListener(v -> new RegionDataLoader(this).load());
        findViewById(R.id.commit).setOnClickListener(v -> {
            // Only the keyword is required; area and prices may be left blank.
            if (TextUtils.isEmpty(keywordEdit.getText().toString().trim())) {
                ToastUtil.show("请输入关键词");
                return;
            }
            push.setKeyWord(keywordEdit.getText().toString().trim());
            push.setMinPrice(price(minEdit));
            push.setMaxPrice(price(maxEdit));
            mPresenter.pushAdd(push);
        });
    }

    /**
     * Reads a whole number from a price field, or null when it cannot: "50" gives 50, while "",
     * "5.5" and "-3" give null. The emptiness test is needed because TextUtils.isDigitsOnly
     * accepts an empty string, and the catch handles digit strings too long for an int, such as
     * "99999999999".
     */
    private static Integer price(EditText edit) {
        String text = edit.getText().toString().trim();
        try {
            return TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.valueOf(text) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Called by RegionDataLoader with the provinces, their cities and the cities' districts.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities,
                               ArrayList<ArrayList<ArrayList<String>>> districts) {
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A province without cities yields an empty city and no district list, so options2 is
            // never used to index an empty list.
            String city = cities.get(options1).isEmpty() ? "" : cities.get(options1).get(options2);
            List<String> cityDistricts = districts.get(options1).isEmpty() ? null : districts.get(options1).get(options2);
            // A city without districts gives an empty district, so the area text then shows just
            // the province and city.
            String district = cityDistricts == null || cityDistricts.isEmpty() ? "" : cityDistricts.get(options3);
            push.setProvince(provinces.get(options1).getName());
            push.setCity(city);
            push.setDistrict(district);
            areaText.setText(provinces.get(options1).getName() + city + district);
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
        // The raw casts let the nested string lists pass as the picker's second and third levels
        // next to the province beans.
        picker.setPicker(provinces, (List) cities, (List) districts);
        picker.show();
    }

    @Override
    public void showJudicialPushAdded(int id) {
        ToastUtil.show("订阅成功");
        // Closing the screen ends the flow; the returned id is not used.
        finish();
    }

    @Override
    public void showJudicialError(String message) {
        // The server message is shown when there is one, otherwise a fixed failure text.
        ToastUtil.show(TextUtils.isEmpty(message) ? "订阅失败" : message);
    }

    @Override
    public void showJudicialMessage(String message) {
    }

    @Override
    public void showJudicialTip(String message) {
    }

    @Override
    public void showJudicialNotices(ArrayList<JudicalNoticeBean> response) {
    }

    @Override
    public void showJudicialPushList(ArrayList<JudicialSalePushBean> response) {
    }

    @Override
    public void showJudicialResponses(ArrayList<JudicialResponse> response) {
    }
}
