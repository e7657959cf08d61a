/*
 * Shows one of three kinds of list rows, chosen once for the whole adapter by the viewType given
 * to the constructor: answers to a question, the user's own answers, or the user's comments on
 * articles. onCreateItemViewHolder inflates the layout for that mode. onBindItemViewHolder casts
 * each list item to the bean that mode expects, so the list must hold only AnswerRecordsBean in
 * modes 0 and 1, or DiscoverCommentReps in mode 2. Clicks open a chat, a detail screen or a web
 * page. In answer mode the matching user can pick a best answer; submitBest sends it to the server
 * and then turns picking off.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AnswerAdapter extends BaseSimpleAdapt<Object> {
    private int viewType;//0回答页面 1 我的回答 2我的评论
    private boolean bestEnabled; //是否可以评为最佳答案 true 可以  false不可以
    /**
     * Compared with MUCH_ANSWER_QUESTION's service code to decide whether tvZixun shows in answer
     * mode. Only the four-argument constructor sets it; otherwise it stays 0.
     */
    private int serviceCode;

    public boolean getBestEnabled() {
        return this.bestEnabled;
    }

    /**
     * This only delegates. Layout choice here depends on the adapter-wide viewType field, not on
     * this per-position value.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public AnswerAdapter(Context context, List list, int viewType) {
        super(context, list);
        this.viewType = viewType;
    }

    public AnswerAdapter(Context context, List list, int viewType, int serviceCode) {
        super(context, list);
        this.viewType = viewType;
        this.serviceCode= serviceCode;
    }

    /**
     * Changes only the flag. Rows already on screen keep their tvBest state until they are bound
     * again.
     */
    public void setBestEnabled(boolean bestEnabled) {
        this.bestEnabled = bestEnabled;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup p, int vt) {
        if (viewType == 0) {
            return new AnswerViewHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_answer, p, false));
        } else if (viewType == 1) {
            return new MyAnswerViewHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_my_answer, p, false));
        }else if (viewType == 2) {
            return new CommentViewHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_my_comment, p, false));
        }
        return new AnswerViewHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_answer, p, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Answer mode, where each item is an AnswerRecordsBean.
        if (viewType == 0) {
            AnswerRecordsBean bean = (AnswerRecordsBean) dataList.get(i);
            AnswerViewHolder holder = (AnswerViewHolder) vh;
            holder.tvLawyerName.setText(bean.getLawyerName());
            ImageLoader2.loadAvatar(holder.ivHead.getContext(), bean.getAvatar(), holder.ivHead);
            holder.lawFirm.setText(bean.getLawfirmName());
            holder.tvContent.setText(bean.getAnswerContent());
            // The time prefix depends on whether the current user has lawyer identity.
            if (UserUtils.isLawyerIdentity()) {
                holder.tvTime.setText("发布于：" + bean.getTimeCreated());
            } else {
                holder.tvTime.setText("回答于：" + bean.getTimeCreated());
            }
            // Status 1 is the only value that shows rlBest.
            if (bean.getStatus() == 1) {
                holder.rlBest.setVisibility(View.VISIBLE);
            } else {
                holder.rlBest.setVisibility(View.GONE);
            }
            if (!UserUtils.isLawyerIdentity()) {
                // Prefixing "" turns the bean's userId into text before comparing it with the
                // session user's userId; for example, 42 becomes "42". A matching row, or any row
                // seen by a lawyer, hides tvZixun.
                if (("" + bean.getUserId()).equals(UserInfoManager.getInstance().getUserInfo().userId)) {
                    holder.tvZixun.setVisibility(View.GONE);
                } else {
                    //是否显示咨询按钮
                    if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() == serviceCode){
                        holder.tvZixun.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.tvZixun.setVisibility(View.GONE);
            }
            // tvBest shows only when the bean's userId matches the session user and bestEnabled is
            // true. Confirming the dialog calls submitBest with this row's bean.
            if (("" + bean.getUserId()).equals(UserInfoManager.getInstance().getUserInfo().userId) && bestEnabled) {
                holder.tvBest.setVisibility(View.VISIBLE);
                holder.tvBest.setOnClickListener(view ->
                        DialogUtils.showConfirmDialog(getContext(),
                                "只可将一个回答评为最佳，确定评价吗？",
                                "", "确认评价", "再等等", false,
                                false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        submitBest(bean);
                                    }
                                }));
            } else {
                // This runs after the identity check above. For the MUCH_ANSWER_QUESTION code the
                // consult button is shown here only when that check would also allow it.
                holder.tvBest.setVisibility(View.GONE);
                //是否显示咨询按钮
                if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() == serviceCode
                        && !UserUtils.isLawyerIdentity()
                        && !("" + bean.getUserId()).equals(UserInfoManager.getInstance().getUserInfo().userId)){
                    holder.tvZixun.setVisibility(View.VISIBLE);
                }
            }
            // tvZixun and the whole info area both call openConsult. The info area therefore still
            // opens a chat when tvZixun is hidden.
            holder.tvZixun.setOnClickListener(view -> openConsult(bean));
            holder.rlInfo.setOnClickListener(view -> openConsult(bean));
        } else if (viewType == 1) {
            // "My answers" mode, again reading AnswerRecordsBean items.
            AnswerRecordsBean bean = (AnswerRecordsBean) dataList.get(i);
            MyAnswerViewHolder holder = (MyAnswerViewHolder) vh;
            holder.tvTittle.setText(bean.getServiceDesc());
            holder.caseType.setText("# " + AppHelper.getCaseTypeTitleById(bean.getServiceType()) + " · ");
            // Sub-types 901 and 103 each prefix the answer with a coloured tag through
            // Html.fromHtml. The answer text is escaped and its line breaks kept before joining.
            if (bean.getLawyerServiceSubType() == 901) {
                holder.tvInfo.setText(Html.fromHtml("<font color='#FE6D2A'>#付费回答 </font>" + toHtmlText(bean.getAnswerContent())));
            } else if (bean.getLawyerServiceSubType() == 103) {
                holder.tvInfo.setText(Html.fromHtml("<font color='#4A90E2'>#公开咨询 </font>" + toHtmlText(bean.getAnswerContent())));
            }
            holder.tvTime.setText(bean.getTimeCreated());
            // ivIsbest follows the same status 1 rule as rlBest in answer mode.
            if (bean.getStatus() == 1) {
                holder.ivIsbest.setVisibility(View.VISIBLE);
            } else {
                holder.ivIsbest.setVisibility(View.GONE);
            }
            // A click routes by sub-type. 103 opens FreeQaActivity with the service id as an int
            // under SERVICE_ID. 901 passes the id as a string under "id" to the lawyer or user
            // detail screen. Any other sub-type does nothing.
            holder.cl_root.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                int serviceId = bean.getLawyerServiceId();
                if (bean.getLawyerServiceSubType() == 103) {
                    bundle.putInt("SERVICE_ID", serviceId);
                    Intent intent = new Intent(getContext(), FreeQaActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else if (bean.getLawyerServiceSubType() == 901) {
                    bundle.putString("id", "" + serviceId);
                    if (UserUtils.isLawyerIdentity()) {
                        Intent intent = new Intent(getContext(), MultiansLawyerDetailsAcy.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        // Only the user-side detail screen also gets the type extra.
                        bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                        Intent intent = new Intent(getContext(), MultiansUserDetailsAcy.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            });
        } else if (viewType == 2) {
            // Comment mode, where each item is a DiscoverCommentReps.
            CommentViewHolder holder = (CommentViewHolder) vh;
            DiscoverCommentReps commentReps= (DiscoverCommentReps )dataList.get(i);
            holder.commentTv.setText(commentReps.getContent());
            holder.createTime.setText(commentReps.getCreateTime());

            // Avatar, name and badges are set only when commentUser is present.
            if (commentReps.getCommentUser() != null) {
                ImageLoader2.loadWithPlaceholder(getContext(), commentReps.getCommentUser().getAvatar(), holder.avatar, com.galvorio.user.app.R.drawable.icon_default_lawyer);
                holder.lawyerName.setText(commentReps.getCommentUser().getLawyerName());

                // Each tag value switches on one badge: 1 for vipIv, 2 for ycIv and 3 for hxjhIv.
                // Other values are ignored, and repeated values change nothing. For example, tags
                // [3, 1, 7] show vipIv and hxjhIv and hide ycIv.
                boolean isVip = false, isYc = false, isSupplier = false;
                for (int tag : commentReps.getCommentUser().getTagList()) {
                    if (1 == tag) {
                        isVip = true;
                    } else if (2 == tag) {
                        isYc = true;
                    } else if (3 == tag) {
                        isSupplier = true;
                    }
                }
                // Each badge is set both ways, so a recycled row does not carry a badge over from
                // an earlier item.
                if (isVip) holder.vipIv.setVisibility(View.VISIBLE);
                else holder.vipIv.setVisibility(View.GONE);

                if (isYc) holder.ycIv.setVisibility(View.VISIBLE);
                else holder.ycIv.setVisibility(View.GONE);

                if (isSupplier) holder.hxjhIv.setVisibility(View.VISIBLE);
                else holder.hxjhIv.setVisibility(View.GONE);

            }

            if (commentReps.getArticleDiscovery() != null) {
                // A deleted article keeps its row but shows the deleted message in grey in place
                // of the title.
                if (commentReps.getArticleDiscovery().isDeleted()){
                    holder.title.setText("该文章已被删除");
                    holder.title.setTextColor(Color.parseColor("#919498"));
                }else {
                    holder.title.setText(commentReps.getArticleDiscovery().getArticleTitle());
                    holder.title.setTextColor(Color.parseColor("#242A32"));
                }

                // Article style 3 gets a video treatment. The thumbnail is the video URL with a
                // snapshot query appended, and videoFlag marks the row.
                if (3 == commentReps.getArticleDiscovery().getArticleStyle()) {
                    ImageLoader2.load(getContext(), commentReps.getArticleDiscovery().getArticleVideos() + "?x-oss-process=video/snapshot,t_2000,f_jpg,w_320,h_320,m_fast", holder.img);
                    holder.videoFlag.setVisibility(View.VISIBLE);
                } else {
                    // Other styles show the first picture, or the default image when the picture
                    // list is empty.
                    if (ListUtils.isEmpty(commentReps.getArticleDiscovery().getArticlePics())) {
                        holder.img.setImageResource(R.mipmap.ic_default);
                    } else {
                        ImageLoader2.load(getContext(), commentReps.getArticleDiscovery().getArticlePics().get(0), holder.img);
                    }
                    holder.videoFlag.setVisibility(View.GONE);
                }

            }
            // A deleted article only gets a toast. Otherwise the article page opens in a
            // full-screen web view, with the article id, session id, app version and user id in
            // the query. It also opens when articleDiscovery is null, because only the deleted
            // flag blocks it.
            holder.rll_article.setOnClickListener(v -> {
                if (commentReps.getArticleDiscovery() != null && commentReps.getArticleDiscovery().isDeleted()){
                    ToastUtil.show("该文章已被删除");
                }else {
                    String url = "https://m.host.example/wx-mobile/todayStory/article.html?id=" + commentReps.getArticleId() + "&sessionId=" +
                            UserInfoManager.getInstance().getSessionId() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId;
                    FullScreenWebViewActivity.start(getContext(), url, 1);
                }
            });
        }
    }

    /**
     * Escapes HTML special characters and turns line breaks into <br>, so the answer stays plain
     * text inside Html.fromHtml. For example, a<b followed by a line break and c becomes
     * a&lt;b<br>c. String.valueOf turns a null answer into the text "null".
     */
    private static String toHtmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text)).replace("\n", "<br>");
    }

    /**
     * Opens a chat with the lawyer user id. Identity "2" also passes the lawyer name and a fixed
     * source tag, while "3" passes only the id. Any other identity, including null, does nothing.
     */
    private void openConsult(AnswerRecordsBean bean) {
        if ("2".equals(bean.getIdentity())) {
            ChatLauncher.startChat(getContext(), bean.getLawyerName(), "" + bean.getLawyerUserId(), "yiwenduoda");
        } else if ("3".equals(bean.getIdentity())) {
            ChatLauncher.startChat(getContext(), "" + bean.getLawyerUserId());
        }
    }


    /**
     * ButterKnife.bind fills the annotated fields through
     * AnswerAdapter$AnswerViewHolder_ViewBinding, so they are set by the time the constructor
     * returns.
     */
    static class AnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.ivHead)
        RoundedImageView ivHead;
        @BindView(R.id.iv_authen_flag)
        ImageView ivAuthenFlag;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.lawFirm)
        TextView lawFirm;
        @BindView(R.id.tvZixun)
        RTextView tvZixun;
        @BindView(R.id.rlInfo)
        RelativeLayout rlInfo;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.rlBest)
        LinearLayout rlBest;
        @BindView(R.id.tvBest)
        TextView tvBest;

        AnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Filled through AnswerAdapter$MyAnswerViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class MyAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTittle)
        RTextView tvTittle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.caseType)
        TextView caseType;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.ivIsbest)
        ImageView ivIsbest;
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;


        MyAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends this answer's id as answerId to the best-answer request, using the threads from
     * RxSchedulers.applySchedulers.
     */
    void submitBest(AnswerRecordsBean bean) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answerId", bean.getId());
        ServiceFactory.getInstance().create(MultiAnsService.class).qaBest(jsonObject)
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {

            @Override
            public void onDataCallback(Boolean data) {
                // On success, picking is turned off for this adapter and a LawyerAnswerBean with
                // -1 goes to the default EventBus for its subscribers. Rows are not redrawn here.
                setBestEnabled(false);
                EventBus.getDefault().post(new LawyerAnswerBean(-1));
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths show the same toast and leave bestEnabled true, so the user
                // can try again.
                super.onError(e);
                ToastUtil.show("操作失败");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtil.show("操作失败");
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
        ImageView content = (ImageView) view.findViewById(R.id.ivImage);
        content.setImageResource(R.mipmap.queshengye_wxx);
        TextView tv = (TextView) view.findViewById(R.id.tv_empty);
        String str = "<strong><font color='#242A32'>"+(viewType==2 ? "暂无评论":"暂无回答~")+"</font>";
        tv.setText(Html.fromHtml(str));
        return new SimpleViewHolder(view);
    }

    /**
     * Filled through AnswerAdapter$CommentViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class CommentViewHolder extends BaseViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.lawyerName)
        TextView lawyerName;
        @BindView(R.id.vipIv)
        ImageView vipIv;
        @BindView(R.id.ycIv)
        ImageView ycIv;
        @BindView(R.id.hxjhIv)
        ImageView hxjhIv;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.videoFlag)
        ImageView videoFlag;
        @BindView(R.id.rll_article)
        RLinearLayout rll_article;

        CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
