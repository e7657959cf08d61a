/*
 * Builds a share panel with a link option, a long-image option and cancel, and each option
 * dismisses the dialog first. The link row appears only when a url was given, and it opens the
 * WeChat share board with title passed twice. The long-image row hands the work to whatever
 * produces the image: the detail fragment, an EventBus event or the hosting activity.
 */
package com.galvorio.user.app.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.JiTuanDetailAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.LongBitmapBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LongBitmapDynamicBean;
import com.galvorio.user.app.ui.lawyerservice.fragment.NewEnterpriseDetailFragment;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.utils.ShareUtils;
import com.minevan.base.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享面板：分享链接（有链接时）或生成长图。type 1 企业详情、2 律师详情、3 企业动态、
 * 5 债权债务分析、6 集团详情，决定长图由谁生成
 */
public class ShareAndBitmapDialog extends BaseDialog {

    private final Activity activity;
    private final int type;
    private NewEnterpriseDetailFragment detailFragment;
    private String url;
    private String title;
    private String iconUrl;
    private String shareId;

    public ShareAndBitmapDialog(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }

    /**
     * The constructors chain, so the shortest one leaves url null and the link row hidden.
     */
    public ShareAndBitmapDialog(Activity activity, int type, String url, String title, String iconUrl, String shareId) {
        this(activity, type);
        this.url = url;
        this.title = title;
        this.iconUrl = iconUrl;
        this.shareId = shareId;
    }

    public ShareAndBitmapDialog(Activity activity, NewEnterpriseDetailFragment detailFragment, int type, String url,
                                String title, String iconUrl, String shareId) {
        this(activity, type, url, title, iconUrl, shareId);
        this.detailFragment = detailFragment;
    }

    @Override
    public View getView(android.content.Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_bitmap, null);
        View link = view.findViewById(R.id.tv_share_link);
        link.setVisibility(url == null ? View.GONE : View.VISIBLE);
        link.setOnClickListener(v -> {
            mDialog.dismiss();
            ShareUtils.showWechatShareBoard(activity, new ShareCallback<>(activity), "链接", url, title, title, iconUrl);
        });
        view.findViewById(R.id.tv_share_bitmap).setOnClickListener(v -> {
            mDialog.dismiss();
            createLongBitmap();
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }

    private void createLongBitmap() {
        // Type 1 needs detailFragment; without it, the call falls through to the activity checks
        // below.
        if (type == 1 && detailFragment != null) {
            detailFragment.sharePoster();
        } else if (type == 2) {
            // EventBus delivers this to whichever subscriber is registered for the event class; no
            // image is made in this dialog.
            EventBus.getDefault().post(new LongBitmapBean());
        } else if (type == 3) {
            EventBus.getDefault().post(new LongBitmapDynamicBean(shareId));
        } else if (activity instanceof ZhaiWuFenXiAcy) {
            ((ZhaiWuFenXiAcy) activity).checkSharePermission();
        } else if (activity instanceof JiTuanDetailAcy) {
            ((JiTuanDetailAcy) activity).checkPermiss();
        }
    }
}
