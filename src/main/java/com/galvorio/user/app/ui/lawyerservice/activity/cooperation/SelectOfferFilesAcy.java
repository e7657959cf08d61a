/*
 * Lets the user tick existing materials from option list 4 and add free text, then returns them to
 * the caller. A previous OfferFilesBean passed as "data" restores the ticks, matched by option
 * name, and the text. On confirm, the checked names and the trimmed text are joined into a display
 * string. That string is returned with the raw list and the updated bean under "result", "list"
 * and "data".
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.OfferFilesBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class SelectOfferFilesAcy extends BaseActivity implements SelectInfoItemViewHolder.ItemSelectListener {


    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.wordsCount)
    TextView wordsCount;
    @BindView(R.id.confirm)
    RTextView confirm;


    private RecyclerArrayAdapter<SelectInfoBean> infoAdapter;
    /**
     * Replaced in initView by the options for list 4; confirm reads the check flags from it.
     */
    private List<SelectInfoBean> selectInfoList = new ArrayList<>();
    private OfferFilesBean offerFilesBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_select_offerfiles;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        offerFilesBean = (OfferFilesBean) getIntent().getSerializableExtra("data");
        // The adapter is created first with no items; the options are added at the end of
        // initView, after their checks are restored.
        setupRecycler(recycler);
        CooperationHelper.bindWordsCount(wordsCount, detail);
        selectInfoList.clear();
        selectInfoList = CooperationHelper.getSelectInfoList(4);
        // Each option whose name equals one of the saved strings is checked; saved strings with no
        // matching option are ignored.
        if (offerFilesBean != null) {
            if (!ListUtils.isEmpty(offerFilesBean.getSelect())) {
                for (SelectInfoBean selectInfoBean : selectInfoList) {
                    for (String s : offerFilesBean.getSelect()) {
                        if (selectInfoBean.getInfoName().equals(s)){
                            selectInfoBean.setCheck(true);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(offerFilesBean.getEditContent())){
                detail.setText(offerFilesBean.getEditContent());
            }
        }
        infoAdapter.addAll(selectInfoList);
    }

    @OnClick({R.id.confirm})
    public void onViewClicked() {
        if (ClickUtils.isFastClick()){
            return;
        }
        // Example: with A and C checked and text "note", this builds "A、C、note、", trimmed to
        // "A、C、note", and the returned list holds A, C and note.
        StringBuilder content = new StringBuilder();
        ArrayList<String> select = new ArrayList<>();
        for (SelectInfoBean selectInfoBean1 : selectInfoList) {
            if (selectInfoBean1.isCheck()) {
                content.append(selectInfoBean1.getInfoName()).append("、");
                select.add(selectInfoBean1.getInfoName());
            }
        }
        if (offerFilesBean == null) {
            offerFilesBean = new OfferFilesBean();
        }
        offerFilesBean.setSelect(select);
        // Blank text clears the saved text, so a reopened screen starts with an empty field.
        if (!TextUtils.isEmpty(detail.getText().toString().trim())) {
            content.append(detail.getText().toString().trim()).append("、");
            select.add(detail.getText().toString().trim());
            offerFilesBean.setEditContent(detail.getText().toString().trim());
        } else {
            offerFilesBean.setEditContent(null);
        }
        // With nothing checked and no text, a toast is shown and the screen stays open without a
        // result.
        if (TextUtils.isEmpty(content.toString())) {
            ToastUtil.show("请选择一个选项");
            return;
        }
        String selectedContent = content.toString().substring(0, content.toString().lastIndexOf("、"));
        LogUtil.log(selectedContent);
        Intent data = new Intent();
        data.putExtra("result", selectedContent);
        data.putExtra("list", select);
        data.putExtra("data", offerFilesBean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void setupRecycler(EasyRecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder gets this activity as its select listener.
                return new SelectInfoItemViewHolder(parent, SelectOfferFilesAcy.this, SelectOfferFilesAcy.this, 1);
            }
        };
        recycler.setAdapterWithProgress(infoAdapter);
    }


    @Override
    public Marker initPresenter() {
        // This screen has no presenter and returns null.
        return null;
    }

    @Override
    public void onItemSelected(int position) {

    }
}
