/*
 * Lets the user ask an industry expert a question. Reward amounts from product group "11" load
 * into a three-column grid with the first one preselected, and tapping a cell makes it the only
 * checked one. On submit, the adapter's checked product and the trimmed question and industry are
 * checked, then sent as a reserve request. The same JSON, with the returned reserve id added, is
 * then handed with the product to CommonPayAcy. The load callback writes into rewordAdapter, which
 * initView creates.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.RewordAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultReserveBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks an industry expert (sub type 902): the question, the industry and a chosen reward, then
 * reserves the question and opens CommonPayAcy.
 */
public class PublishExpertAskAcy extends BaseActivity {
    /**
     * Product group of the reward amounts.
     */
    private static final String REWARD_PRODUCT_TYPE = "11";
    private EditText edQuestion;
    private EditText edIndustry;
    /**
     * Holds the reward products; its dataList is the one place the chosen reward lives, and
     * checkedProduct reads it back at submit time.
     */
    private RewordAdapter rewordAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_expert_ask;
    }

    @Override
    protected void initView() {
        edQuestion = findViewById(R.id.edQuestion);
        edIndustry = findViewById(R.id.edIndustry);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rewordAdapter = new RewordAdapter(this, new ArrayList<>());
        // Single choice: the loop sets checked to true only at the tapped position and false
        // everywhere else. For example, tapping position 2 of 5 clears 0, 1, 3 and 4, so at most
        // one product is ever checked.
        rewordAdapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < rewordAdapter.dataList.size(); i++) {
                rewordAdapter.dataList.get(i).setChecked(i == position);
            }
            // Redraws every cell, because both the old and the new choice change state.
            rewordAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(rewordAdapter);
        findViewById(R.id.payConsult).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        ServiceFactory.getInstance().create(UserInfoService.class).queryCoinProductList(REWARD_PRODUCT_TYPE)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<WinCoinProductBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<WinCoinProductBean> products) {
                        // Preselecting the first product means any non-empty loaded list already
                        // has a reward chosen. Taps in this screen can only move the choice, never
                        // clear it.
                        if (!products.isEmpty()) {
                            products.get(0).setChecked(true);
                        }
                        rewordAdapter.setData(products);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the list stays empty, so a later submit stops at the
                        // null-product check.
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show(getString(R.string.service_error));
                    }
                });
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Returns the first checked product, or null when the list is empty or nothing is checked. The
     * click handler keeps this to at most one match.
     */
    private WinCoinProductBean checkedProduct() {
        List<WinCoinProductBean> products = rewordAdapter.dataList;
        for (WinCoinProductBean product : products) {
            if (product.isChecked()) return product;
        }
        return null;
    }

    private void submit() {
        String question = edQuestion.getText().toString().trim();
        String industry = edIndustry.getText().toString().trim();
        WinCoinProductBean product = checkedProduct();
        // The reward is checked before the question, so with no loaded products the user sees the
        // product toast even if the question is also too short.
        if (product == null) {
            ToastUtil.show("网络异常，请稍后再试~");
            return;
        }
        // Length is counted in chars after trimming: nine characters plus spaces is rejected, ten
        // passes. The industry is sent as typed, even if empty.
        if (question.length() < 10) {
            ToastUtil.show("描述不能少于10个字~");
            return;
        }
        int subType = LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode();
        // This JSON object is sent now and reused in the success callback, so the fields added
        // here also reach the pay screen.
        JsonObject json = new JsonObject();
        json.addProperty("lawyerServiceType", 9);
        json.addProperty("lawyerServiceSubType", subType);
        json.addProperty("industry", industry);
        json.addProperty("serviceDesc", question);
        // Tracked before the request, so the event is recorded even when the reserve call fails.
        // The cost amount is passed as a string.
        EventTracker.trackQuestionReward("question_reward", industry, LawyerServiceSubTypeEnum.getDescCode(subType), product.getCostAmt() + "");
        ServiceFactory.getInstance().create(ApiService.class).commitReserve(json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultReserveBean>() {
                    @Override
                    public void onDataCallback(ConsultReserveBean reserve) {
                        // Adds the server's reserve id to the captured JSON, so goodsJson carries
                        // both the submitted fields and the id.
                        json.addProperty("lawyerServiceReserveId", reserve.getLawyerServiceReserveId());
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsJson", json.toString());
                        bundle.putSerializable("productInfo", product);
                        bundle.putString("specification", product.getSpecification());
                        bundle.putInt("LAWYER_SERVICE_SUB_TYPE", subType);
                        bundle.putInt("enterType", 200);
                        readyGo(CommonPayAcy.class, bundle);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtil.show(getString(R.string.service_error));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show(getString(R.string.service_error));
                    }
                });
    }
}
