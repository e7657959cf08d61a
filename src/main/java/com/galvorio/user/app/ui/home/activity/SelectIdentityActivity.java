/*
 * Lets the user pick one of three identity cards in a list and confirm the choice. The intent
 * extra "type" decides the mode. When it is absent or empty the screen is a first-time choice:
 * confirming stores selectedType locally and restarts home. When it is present the screen switches
 * identity: a back button appears, the current type is preselected, and confirming asks for
 * confirmation before the new type is sent to the server. initData relies on adapter and
 * identityType, both set in initView, so initView must run first. initView also requests the
 * phone-state permission on Android M and later unless the install channel is "yingyongbao".
 */
package com.galvorio.user.app.ui.home.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.android.walle.WalleChannelReader;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.IdentityBean;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectIdentityActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private BaseQuickAdapter<IdentityBean, BaseViewHolder> adapter;
    /**
     * Empty means first-time mode. In switching mode it starts as the intent's "type" and then
     * follows each newly tapped card.
     */
    private String identityType;
    /**
     * Defaults to "1", the type of the ordinary-user card, and is overwritten on each tap that
     * checks a new card.
     */
    private String selectedType = "1";

    @Override
    protected void initData() {
        super.initData();
        IdentityBean identityBean1 = new IdentityBean("我是普通用户", "1", "个人、商务人士、老板及其他人士", false, R.drawable.bg_identity_1);
        IdentityBean identityBean2 = new IdentityBean("我是企业法务", "3", "包括企业法务和公司律师", false, R.drawable.bg_identity_3);
        IdentityBean identityBean3 = new IdentityBean("其他法律人", "4", "公检法、高校法学教师、法学专业学生等", false, R.drawable.bg_identity_4);
        List<IdentityBean> list = new ArrayList<>();
        // Cards are listed with types 3, 4 and 1 in that order, so the ordinary-user card appears
        // last.
        list.add(identityBean2);
        list.add(identityBean3);
        list.add(identityBean1);
        // In switching mode the card whose type equals identityType is checked and commit is
        // shown. If no card matches, for example type "2", commit is still shown with nothing
        // checked.
        if (!TextUtils.isEmpty(identityType)) {
            for (int i = 0; i < list.size(); i++) {
                if (identityType.equals(list.get(i).getType())) {
                    list.get(i).setCheck(true);
                }
            }
            commit.setVisibility(View.VISIBLE);
        }
        adapter.replaceData(list);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        identityType = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(identityType)) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(SelectIdentityActivity.this));
        adapter = new BaseQuickAdapter<IdentityBean, BaseViewHolder>(R.layout.item_indentity_select) {
            @Override
            protected void convert(BaseViewHolder helper, IdentityBean item) {
                if (ListUtils.isNull(item)) {
                    return;
                }
                ConstraintLayout cl_parent = helper.getView(R.id.cl_parent);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_info = helper.getView(R.id.tv_info);
                CheckBox cb_check = helper.getView(R.id.cb_check);
                tv_name.setText(item.getName());
                // Disabling the checkbox lets taps reach the row's item click listener, so the
                // checked state comes only from item.isCheck().
                cb_check.setClickable(false);
                cb_check.setEnabled(false);
                if (TextUtils.isEmpty(item.getInfo())) {
                    tv_info.setVisibility(View.GONE);
                } else {
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(StringUtils.format(item.getInfo()));
                }

                if (item.isCheck()) {
                    cb_check.setChecked(true);
                    cl_parent.setBackgroundResource(item.getBg());
                    tv_name.setTextColor(Color.parseColor("#ffffff"));
                    tv_info.setTextColor(Color.parseColor("#b3ffffff"));
                } else {
                    cb_check.setChecked(false);
                    cl_parent.setBackgroundResource(R.drawable.shape_rect_white_16dp);
                    tv_name.setTextColor(Color.parseColor("#242A32"));
                    tv_info.setTextColor(Color.parseColor("#A7AAAD"));
                }
            }
        };

        recyclerview.setAdapter(adapter);

        // Keeps exactly one card checked. Example: types [3, 4, 1] with position 1 checked;
        // tapping position 2 checks it, sets selectedType to "1", unchecks position 1 and redraws.
        // Tapping a card that is already checked does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<IdentityBean> data = SelectIdentityActivity.this.adapter.getData();
                if (data.get(position).isCheck()) return;
                data.get(position).setCheck(true);
                selectedType = data.get(position).getType();
                // Only switching mode updates identityType. In first-time mode it stays empty, so
                // onViewClicked keeps taking its first branch.
                if (!TextUtils.isEmpty(identityType)) identityType = data.get(position).getType();
                if (commit.getVisibility() == View.GONE) {
                    commit.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck() && position != i) {
                        data.get(i).setCheck(false);
                    }
                }
                SelectIdentityActivity.this.adapter.notifyDataSetChanged();
            }
        });


        // The "yingyongbao" channel skips the phone-state permission request
        channel = WalleChannelReader.getChannel(this);
        if (!"yingyongbao".equals(channel)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasPermissionWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(SelectIdentityActivity.this, Manifest.permission.READ_PHONE_STATE);
                if (hasPermissionWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) {
                    // Request code 100 is matched in onRequestPermissionsResult, which calls
                    // afterPermissionCheck whether or not the permission was granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                } else {
                    afterPermissionCheck();
                }
            } else {
                afterPermissionCheck();
            }
        } else {
            afterPermissionCheck();
        }
    }

    private void afterPermissionCheck() {

    }

    private void afterConfirm() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            afterPermissionCheck();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_select_identity;
    }

    /**
     * Replaced in initView by the channel reader's result. The equals call in initView is written
     * on the literal, so a null channel simply counts as a non-"yingyongbao" channel.
     */
    private String channel = "guanwang";

    @Override
    public Marker initPresenter() {
        return null;
    }


    /**
     * Three branches. In first-time mode the chosen type is stored and home restarts. In switching
     * mode, picking the identity the user already has only shows a toast. Any other pick shows a
     * confirm dialog whose confirm button calls submitIdentity.
     */
    @OnClick(R.id.commit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(identityType)) {
            SpUtil.putString("key_identity_value", selectedType);
            HomeActivity.startHomeClearTask(this);
        } else if (identityType.equals(UserUtils.getIdentity())) {
            ToastUtil.show("您已是" + UserUtils.getIdentityLabel(UserUtils.getIdentity()) + "身份，无法选择当前身份");
        } else {
            DialogUtils.showConfirmDialog(this, "切换身份后，当前身份信息将不会保留,是否确认切换身份？", "", "确定", "暂不切换", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    submitIdentity();
                }
            });

        }
        // Runs after every branch, including right after the dialog is shown and before the user
        // answers it.
        afterConfirm();
    }

    /**
     * 提交身份标签
     */
    private void submitIdentity() {
        // Sends identityType to the server. Both the data callback and the null-data callback
        // store that type locally and restart home with a cleared task. The onFailure override
        // makes no change.
        new UserInfoBuild().switchIdentity(identityType).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {

            @Override
            public void onDataCallback(Object data) {
                SpUtil.putString("key_identity_value", identityType);
                HomeActivity.startHomeClearTask(SelectIdentityActivity.this);

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {
                SpUtil.putString("key_identity_value", identityType);
                HomeActivity.startHomeClearTask(SelectIdentityActivity.this);
            }
        });

    }

}
