/*
 * Shows the firms from the intent as checkboxes, one per firm, and lets the editor screen add
 * more. The boxes list is the single record of what is shown. When the next step is taken,
 * onViewClicked reads the ticked boxes from it and builds one insert bean with the lawyer id and
 * name from the intent, and save sends that bean. On success the bean is posted on the EventBus
 * and the screen closes.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.EditHistoryLawFirmActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer ("lawyerId", "lawyerName") ticks which of the firms in "historyData" they worked
 * at. The next step saves the ticked firms and tells the screens before it, which close.
 */
public class HistoryLawFirmActivity extends BaseActivity<Marker> {

    /**
     * These view fields are filled by the ButterKnife.bind call in initView.
     */
    TopBar topBar;
    TextView titleTv;
    ImageView yuanDian;
    TextView count;
    TextView desc1;
    TextView desc2;
    TextView editFirm;
    TagFlowLayout tagFlow;
    LinearLayout llSelectLayout;
    LinearLayout ll_select;
    EasyRecyclerView selectedRecycler;
    RTextView nextStep;
    RTextView nothing;
    ImageView ivTranslate;
    LinearLayout ll_search;
    LinearLayout llBottom;
    RelativeLayout rl_root;

    /**
     * Every checkbox added, in order, whether from the intent or from the editor; unticked boxes
     * stay here too.
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_history_law_firm;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ArrayList<String> firms = getIntent().getStringArrayListExtra("historyData");
        // The count is taken once, from the number of firms passed in.
        count.setText(String.valueOf(firms == null ? 0 : firms.size()));
        if (firms != null) {
            for (String firm : firms) {
                addFirm(firm);
            }
        }
    }

    /**
     * Returns the new box so a caller can tick it, as onActivityResult does.
     */
    private CheckBox addFirm(String firm) {
        CheckBox box = new CheckBox(this);
        box.setText(firm);
        llSelectLayout.addView(box);
        boxes.add(box);
        return box;
    }

    /**
     * A firm named in the firm editor is added to the list, ticked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening the editor; a cancelled or empty result adds
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            addFirm(data.getStringExtra("lawFirm")).setChecked(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextStep:
                ArrayList<LawyerMatchInsertBean.LawfirmListBean> firms = new ArrayList<>();
                // The order follows the boxes, so the saved firms keep the order in which they
                // were shown.
                for (CheckBox box : boxes) {
                    if (box.isChecked()) {
                        firms.add(new LawyerMatchInsertBean.LawfirmListBean("N", box.getText().toString()));
                    }
                }
                // With nothing ticked, an empty firm list is still sent.
                save(new LawyerMatchInsertBean(getIntent().getStringExtra("lawyerId"), getIntent().getStringExtra("lawyerName"), firms));
                break;
            case R.id.nothing:
                finish();
                break;
            case R.id.editFirm:
            // Both the edit link and the search row open the same editor, whose result is handled
            // in onActivityResult.
            case R.id.ll_search:
                startActivityForResult(new Intent(this, EditHistoryLawFirmActivity.class), 1);
                break;
            default:
                break;
        }
    }

    private void save(LawyerMatchInsertBean bean) {
        ServiceFactory.getInstance().create(LawyerService.class).insertLawyerOnce(bean)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        // The bean posted is the one that was sent, so listeners receive the
                        // lawyer and the ticked firms.
                        EventBus.getDefault().post(bean);
                        finish();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply with no data still counts as success: the bean is posted and the
                        // screen closes.
                        onDataCallback(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
