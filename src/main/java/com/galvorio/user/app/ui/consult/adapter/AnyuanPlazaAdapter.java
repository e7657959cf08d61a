/*
 * Turns a list of ConsultAnyuanBean items into RecyclerView rows, in one of several row styles
 * fixed by mode for the whole adapter. onCreateItemViewHolder inflates one of four layouts with
 * its holder by testing mode. onBindItemViewHolder repeats the same mode tests to cast the holder
 * back and fill text, visibility and drawables from the bean. For the plaza layout, binding first
 * sets the parts shared by every remaining mode, then a switch on modes 5, 2 and 4, 1 and 1111
 * fills the rest. Modes with no case get only the shared part. The header holder wraps the first
 * header entry, and the footer is a blank spacer.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean.ConsultAnyuanBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.widget.view.FlowLayout;

import java.util.List;

/**
 * 律服广场 正文列表
 */

public class AnyuanPlazaAdapter extends BaseSimpleAdapt<Object> {
    /**
     * The list is raw, but each entry must be a ConsultAnyuanBean, because binding casts every
     * item to that class. mode selects the layout and the binding branch for every row.
     */
    public AnyuanPlazaAdapter(Context context, List list, int mode) {
        super(context, list);
        this.mode = mode;
    }

    /**
     * Only the constructor assigns this, so onCreateItemViewHolder and onBindItemViewHolder always
     * agree on the holder type, and the holder casts in binding hold.
     */
    private int mode;

    /**
     * The first header item is used as the header view when it is a View.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        if (headers.get(0) instanceof View) {
            return new BaseSimpleAdapt.SimpleViewHolder(((View) headers.get(0)));
        }
        // When the first header entry is not a View, no holder is built and null is returned.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // The footer is an empty View at least 60 pixels tall, since setMinimumHeight takes
        // pixels. It only adds space below the last row.
        View view = new View(getContext());
        view.setMinimumHeight(60);
        return new BaseSimpleAdapt.SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // This only delegates. The item holder class depends on mode, not on the view type
        // returned here.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // mode alone picks the layout, so all rows share one: 3 inflates the contract-documents
        // row, 6 the expert-answer row, 7 the multi-answer row, and every other value the plaza
        // row.
        if (mode == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_documents, parent, false);
            return new ContractdocumentsViewHolder(view);
        }
        if (mode == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert_answer, parent, false);
            return new ExpertAnswerViewHolder(view);
        } else if (mode == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multians_answer, parent, false);
            return new MultiansAnswerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plaza_word, parent, false);
            return new AnyuanPlazaViewHolder(view);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException for any item that is not a ConsultAnyuanBean.
        ConsultAnyuanBean consultAnyuanBean = (ConsultAnyuanBean) dataList.get(position);

        // The holder casts in each branch only hold because they test mode in the same order as
        // onCreateItemViewHolder.
        if (mode == 3) {
            ContractdocumentsViewHolder viewHolder = (ContractdocumentsViewHolder) holder;
            viewHolder.tvTime.setText(consultAnyuanBean.getPublishTime());
            viewHolder.tvTittle.setText(LawyerServiceSubTypeEnum.getDescCode(consultAnyuanBean.getLawyerServiceSubType()));
            // The content span is the case-progress prefix for the service type followed by the
            // order content, both inside the colored font tag.
            viewHolder.tvContent.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>" + AppHelper.getCaseProgressPrefix(consultAnyuanBean.getServiceType()) + consultAnyuanBean.getOrderContent() + "</font>"));
            // The label keeps the default color and the amount goes in #242A32. For service money
            // 500, the row reads 服务费用 followed by 500元 in that color.
            viewHolder.tvAmt.setText(Html.fromHtml("服务费用&emsp <font color='#242A32'>" + consultAnyuanBean.getServiceMoney() + "元</font>"));

            // Statuses 3 and 4 show the finish badge. The avatar check below sets applyNum's
            // visibility again, so for these statuses applyNum is still shown whenever the avatar
            // list is non-empty.
            if (consultAnyuanBean.getServiceStatus() == 4 || consultAnyuanBean.getServiceStatus() == 3) {
                viewHolder.applyNum.setVisibility(View.GONE);
                viewHolder.ivFinish.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivFinish.setVisibility(View.GONE);
            }

            if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                // When applyFull is 1, the full-up text replaces the count. Otherwise the text
                // reads 已有N人申请, so an apply number of 3 gives 已有3人申请.
                if (consultAnyuanBean.getApplyFull() == 1) {
                    viewHolder.applyNum.setText("申请人数已满");
                } else {
                    viewHolder.applyNum.setText("已有" + consultAnyuanBean.getApplyNum() + "人申请");
                }
                viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());
                viewHolder.imageFlow.setVisibility(View.VISIBLE);
            } else {
                viewHolder.applyNum.setVisibility(View.GONE);
                viewHolder.imageFlow.setVisibility(View.GONE);
            }

            // ivChengdan shows only for a positive numeric intention money. "12.5" shows it. "0",
            // "-1", an empty string, or text like "abc" (whose NumberFormatException is caught)
            // hide it.
            if (!TextUtils.isEmpty(consultAnyuanBean.getIntentionMoney())) {

                try {
                    if (Double.parseDouble(consultAnyuanBean.getIntentionMoney()) > 0) {
                        viewHolder.ivChengdan.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivChengdan.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    viewHolder.ivChengdan.setVisibility(View.GONE);
                }
            } else {
                viewHolder.ivChengdan.setVisibility(View.GONE);
            }
            // Returning here keeps the contract row out of the plaza code below, which casts the
            // holder to a different class.
            return;
        }
        if (mode == 6) {
            ExpertAnswerViewHolder viewHolder = (ExpertAnswerViewHolder) holder;

            // The reward text starts with four spaces, so an amount of 50 gives "    悬赏¥50".
            viewHolder.tvAmt.setText("    悬赏¥" + consultAnyuanBean.getTramsAmt());
            viewHolder.tvTime.setText(consultAnyuanBean.getPublishTime());
            // Status 4 takes priority over the avatar list: the row shows 已结束 and hides the
            // avatars even if answers exist. With no avatars, a prompt replaces the count.
            if (4 == consultAnyuanBean.getServiceStatus()) {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                viewHolder.applyNum.setText("已结束");
                viewHolder.imageFlow.setVisibility(View.GONE);
            } else if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                viewHolder.applyNum.setText("已有" + consultAnyuanBean.getApplyNum() + "人回答");
                viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());
                viewHolder.imageFlow.setVisibility(View.VISIBLE);
            } else {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                viewHolder.applyNum.setText("试试帮他解答~");
                viewHolder.imageFlow.setVisibility(View.GONE);
            }
            viewHolder.tvContent.setText(consultAnyuanBean.getServiceDesc());
            // The latest-answer block shows only when the bean carries one. Its avatar is loaded
            // by ImageLoader2 into the rounded image.
            if (consultAnyuanBean.getLatestAnswer() != null) {
                viewHolder.rlAns.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(getContext(), consultAnyuanBean.getLatestAnswer().getAvatar(), viewHolder.ivImage);
                viewHolder.tvLawyerName.setText(consultAnyuanBean.getLatestAnswer().getLawyerName());
                viewHolder.tvAns.setText(consultAnyuanBean.getLatestAnswer().getAnswerContent());
            } else {
                viewHolder.rlAns.setVisibility(View.GONE);
            }
            // serviceType is boxed, so it is null-checked before the > 0 test, which would
            // otherwise throw while unboxing. Zero or negative values hide the type tag.
            if (null != consultAnyuanBean.getServiceType() && consultAnyuanBean.getServiceType() > 0) {
                viewHolder.tvType.setVisibility(View.VISIBLE);
                viewHolder.tvType.setText(AppHelper.getCaseTypeTitleById(consultAnyuanBean.getServiceType()));
            } else {
                viewHolder.tvType.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null and "" the same, so either one hides the industry tag.
            if (TextUtils.isEmpty(consultAnyuanBean.getIndustry())) {
                viewHolder.tvIndust.setVisibility(View.GONE);
            } else {
                viewHolder.tvIndust.setVisibility(View.VISIBLE);
                viewHolder.tvIndust.setText(consultAnyuanBean.getIndustry());
            }

            return;
        }
        if (mode == 7) {
            MultiansAnswerViewHolder viewHolder = (MultiansAnswerViewHolder) holder;

            viewHolder.tvTime.setText(consultAnyuanBean.getPublishTime());
            viewHolder.tvContent.setText(consultAnyuanBean.getServiceDesc());
            if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                viewHolder.applyNum.setVisibility(View.VISIBLE);
                // The count text is 有N位律师回答, so 2 answers give 有2位律师回答.
                viewHolder.applyNum.setText("有" + consultAnyuanBean.getApplyNum() + "位律师回答");
                // The flow layout's children are removed before new avatar URLs are set, and also
                // when it is hidden. A recycled row therefore starts from an empty avatar strip.
                viewHolder.imageFlow.removeAllViews();
                viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());
                viewHolder.imageFlow.setVisibility(View.VISIBLE);

            } else {
                viewHolder.applyNum.setVisibility(View.GONE);
                viewHolder.imageFlow.removeAllViews();
                viewHolder.imageFlow.setVisibility(View.GONE);
            }

            if (consultAnyuanBean.getLatestAnswer() != null) {
                viewHolder.rlAns.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(getContext(), consultAnyuanBean.getLatestAnswer().getAvatar(), viewHolder.ivImage);
                viewHolder.tvLawyerName.setText(consultAnyuanBean.getLatestAnswer().getLawyerName());
                viewHolder.tvAns.setText(consultAnyuanBean.getLatestAnswer().getAnswerContent());
            } else {
                viewHolder.rlAns.setVisibility(View.GONE);
            }
            return;
        }
        // Every mode other than 3, 6 and 7 arrives here with a plaza holder, matching
        // onCreateItemViewHolder. The steps up to the switch apply to all of these modes,
        // including ones with no case below.
        AnyuanPlazaViewHolder viewHolder = (AnyuanPlazaViewHolder) holder;

        viewHolder.tvContent.setText(consultAnyuanBean.getServiceDesc());
        // This is the same status rule as the contract row. In modes 5 and 1111 the switch later
        // sets applyNum and ivFinish again. In modes 2 and 4 the avatar check resets applyNum.
        if (consultAnyuanBean.getServiceStatus() == 4 || consultAnyuanBean.getServiceStatus() == 3) {
            viewHolder.applyNum.setVisibility(View.GONE);
            viewHolder.ivFinish.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivFinish.setVisibility(View.GONE);
        }
        // Any non-null serviceType, zero included, shows the sub-type tag here. Modes 2 and 4 may
        // replace it below for sub-types 203 and 205.
        if (consultAnyuanBean.getServiceType() != null) {
            viewHolder.tvSubType.setVisibility(View.VISIBLE);
            viewHolder.tvSubType.setText(AppHelper.getCaseTypeTitleById(consultAnyuanBean.getServiceType()));
        } else {
            viewHolder.tvSubType.setVisibility(View.GONE);
        }

        // getSoldierDiscount is null-checked first, because == 1 on a null Integer would throw
        // while unboxing.
        if (consultAnyuanBean.getSoldierDiscount() != null && consultAnyuanBean.getSoldierDiscount() == 1) {
            viewHolder.ivJunRen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivJunRen.setVisibility(View.GONE);
        }

        // The remaining modes share the plaza item layout
        switch (mode) {
            // Mode 5 hides the type tag and ivChengdan, shows only the time in tvdesc, and always
            // shows applyNum with 已结束, an answer count, or a prompt.
            case 5:

                viewHolder.tvType.setVisibility(View.GONE);
                viewHolder.ivChengdan.setVisibility(View.GONE);
                viewHolder.tvdesc.setText(consultAnyuanBean.getPublishTime());
                if (consultAnyuanBean.getServiceStatus() == 4) {
                    viewHolder.applyNum.setVisibility(View.VISIBLE);
                    viewHolder.applyNum.setText("已结束");
                    viewHolder.imageFlow.setVisibility(View.GONE);
                } else if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                    viewHolder.applyNum.setVisibility(View.VISIBLE);
                    viewHolder.applyNum.setText("已有" + consultAnyuanBean.getApplyNum() + "人回答");
                    viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());
                    viewHolder.imageFlow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.applyNum.setText("试试帮他解答~");
                    viewHolder.imageFlow.setVisibility(View.GONE);
                    viewHolder.applyNum.setVisibility(View.VISIBLE);

                }
                // ivFinish is hidden at the end of this case, overriding what the status 3 or 4
                // check before the switch set.
                viewHolder.ivFinish.setVisibility(View.GONE);
                break;

            case 2:
            case 4:
                viewHolder.tvType.setText(LawyerServiceSubTypeEnum.getDescCode(consultAnyuanBean.getLawyerServiceSubType()));
                // The location icon goes on the start side of tvdesc. The text is the area, two
                // spaces, then the time.
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_work_location), null, null, null);
                viewHolder.tvdesc.setText(consultAnyuanBean.getPublishArea() + "  " + consultAnyuanBean.getPublishTime());
                // plazaXian is shown only when otherArea equals 2.
                if (consultAnyuanBean.getOtherArea() == 2) {
                    viewHolder.plazaXian.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.plazaXian.setVisibility(View.GONE);
                }
                // The amount line joins the sub-type's amount label, a colon, the case amount and
                // 万元, so caseAmt "30" ends in :30万元. INVISIBLE rather than GONE keeps its space in
                // the row.
                if (!TextUtils.isEmpty(consultAnyuanBean.getCaseAmt())) {
                    viewHolder.tvTransAmt.setVisibility(View.VISIBLE);
                    viewHolder.tvTransAmt.setText(LawyerServiceSubTypeEnum.getCaseAmt(consultAnyuanBean.getLawyerServiceSubType()) + ":" + consultAnyuanBean.getCaseAmt() + "万元");
                } else {
                    viewHolder.tvTransAmt.setVisibility(View.INVISIBLE);
                }

                // When a service type exists, a dot drawable on tvType's end side separates it
                // from the sub-type tag. Otherwise the drawables are cleared, because a recycled
                // holder may still carry them.
                if (null != consultAnyuanBean.getServiceType()) {
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                } else {
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }

                // For sub-types 205 and 203 with an empty case-stage description, the tag falls
                // back to the service type title when serviceType is above 0, and is hidden
                // otherwise.
                if (consultAnyuanBean.getLawyerServiceSubType() == 205 || consultAnyuanBean.getLawyerServiceSubType() == 203) {
                    if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(consultAnyuanBean.getCaseStage()))) {

                        if (consultAnyuanBean.getServiceType() != null && consultAnyuanBean.getServiceType() > 0) {
                            viewHolder.tvSubType.setVisibility(View.VISIBLE);
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            viewHolder.tvSubType.setText(AppHelper.getCaseTypeTitleById(consultAnyuanBean.getServiceType()));
                        } else {
                            viewHolder.tvSubType.setVisibility(View.GONE);
                        }

                    } else {

                        // With a description and a positive stage, the stage text replaces the
                        // title set before the switch. A stage of zero or less leaves tvSubType as
                        // the shared step set it.
                        if (consultAnyuanBean.getCaseStage() > 0) {
                            viewHolder.tvSubType.setVisibility(View.VISIBLE);
                            viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                            viewHolder.tvSubType.setText(LawyerServiceSubTypeEnum.getCaseStage(Integer.valueOf(consultAnyuanBean.getCaseStage())));
                        }

                    }
                }

                if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                    viewHolder.applyNum.setVisibility(View.VISIBLE);
                    // This is the same applicant text as the contract row: the full-up text when
                    // applyFull is 1, otherwise the count.
                    if (consultAnyuanBean.getApplyFull() == 1) {
                        viewHolder.applyNum.setText("申请人数已满");
                    } else {
                        viewHolder.applyNum.setText("已有" + consultAnyuanBean.getApplyNum() + "人申请");
                    }
                    viewHolder.imageFlow.setVisibility(View.VISIBLE);
                    viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());

                } else {
                    viewHolder.applyNum.setVisibility(View.GONE);
                    viewHolder.imageFlow.setVisibility(View.GONE);
                }

                // This is the same intention-money rule as the contract row: visible only for a
                // positive number that parses.
                if (!TextUtils.isEmpty(consultAnyuanBean.getIntentionMoney())) {

                    try {
                        if (Double.parseDouble(consultAnyuanBean.getIntentionMoney()) > 0) {
                            viewHolder.ivChengdan.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ivChengdan.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        viewHolder.ivChengdan.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ivChengdan.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Sub-type 101, and any value other than 102, gets the picture-text consult label
                // and icon. 102 gets the phone consult label and icon. Each also gets the dot on
                // the end side.
                if (101 == consultAnyuanBean.getLawyerServiceSubType()) {
                    viewHolder.tvType.setText("图文咨询");
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small), null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                } else if (102 == consultAnyuanBean.getLawyerServiceSubType()) {
                    viewHolder.tvType.setText("电话咨询");
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_phone_small), null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);

                } else {
                    viewHolder.tvType.setText("图文咨询");
                    viewHolder.tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_consult_word_small), null, ContextCompat.getDrawable(getContext(), R.drawable.dot_d8), null);
                }
                viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_work_location), null, null, null);
                // Area, time and service mode are joined with two spaces each, so area A, time T
                // and mode M give "A  T  M".
                viewHolder.tvdesc.setText(consultAnyuanBean.getPublishArea() + "  " + consultAnyuanBean.getPublishTime() + "  " + consultAnyuanBean.getServiceMode());

                viewHolder.ivChengdan.setVisibility(View.GONE);
                viewHolder.plazaXian.setVisibility(View.GONE);
                break;
            // In mode 1111, with no area, tvdesc shows only the time and drops the icon that a
            // recycled holder may still show. Otherwise it joins area and time with a middle dot
            // and adds the icon with 2dp of padding.
            case 1111:
                viewHolder.tvType.setVisibility(View.GONE);
                viewHolder.ivChengdan.setVisibility(View.GONE);
                if (TextUtils.isEmpty(consultAnyuanBean.getPublishArea())) {
                    viewHolder.tvdesc.setText(consultAnyuanBean.getPublishTime());
                    viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                } else {
                    viewHolder.tvdesc.setText(consultAnyuanBean.getPublishArea() + " · " + consultAnyuanBean.getPublishTime());
                    viewHolder.tvdesc.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.ic_add_work_location), null, null, null);
                    viewHolder.tvdesc.setCompoundDrawablePadding(ScreenUtil.dip2px(2));

                }
                if (consultAnyuanBean.getServiceStatus() == 4) {
                    viewHolder.applyNum.setVisibility(View.VISIBLE);
                    viewHolder.applyNum.setText("已结束");
                    viewHolder.imageFlow.setVisibility(View.GONE);
                } else if (!ListUtils.isEmpty(consultAnyuanBean.getApplyAvatarList())) {
                    viewHolder.applyNum.setVisibility(View.VISIBLE);
                    // More than 2 applicants shows the answers-full text. For example, 3 gives
                    // 回答人数已满, while 2 gives 已有2人抢答.
                    if (consultAnyuanBean.getApplyNum() > 2) {
                        viewHolder.applyNum.setText("回答人数已满");
                    } else {
                        viewHolder.applyNum.setText("已有" + consultAnyuanBean.getApplyNum() + "人抢答");
                    }

                    viewHolder.imageFlow.setUrls(consultAnyuanBean.getApplyAvatarList());
                    viewHolder.imageFlow.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.applyNum.setText("试试帮他解答~");
                    viewHolder.imageFlow.setVisibility(View.GONE);
                    viewHolder.applyNum.setVisibility(View.VISIBLE);

                }
                viewHolder.ivFinish.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Holder for the plaza row used by every mode except 3, 6 and 7. ButterKnife.bind fills its
     * fields through the generated ViewBinding class, so field names, ids and widget classes must
     * match it.
     */
    static class AnyuanPlazaViewHolder extends BaseViewHolder<ConsultAnyuanBean> {

        @BindView(R.id.tvSubType)
        TextView tvSubType;

        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTransAmt)
        TextView tvTransAmt;
        @BindView(R.id.plaza_xian)
        ImageView plazaXian;
        @BindView(R.id.tvdesc)
        TextView tvdesc;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;
        @BindView(R.id.ivChengdan)
        ImageView ivChengdan;
        @BindView(R.id.ivJunRen)
        ImageView ivJunRen;
        @BindView(R.id.tvType)
        TextView tvType;

        AnyuanPlazaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for the contract-documents row used in mode 3. Its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    static class ContractdocumentsViewHolder extends BaseViewHolder<ConsultAnyuanBean> {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvAmt)
        TextView tvAmt;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivFinish)
        ImageView ivFinish;
        @BindView(R.id.ivChengdan)
        ImageView ivChengdan;

        ContractdocumentsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Holder for the expert-answer row used in mode 6. Three of its text fields are RTextView, so
     * the layout must use that class for those ids.
     */
    static class ExpertAnswerViewHolder extends BaseViewHolder<ConsultAnyuanBean> {

        @BindView(R.id.tvAmt)
        RTextView tvAmt;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.rlAns)
        RRelativeLayout rlAns;
        @BindView(R.id.tvType)
        RTextView tvType;
        @BindView(R.id.tvIndust)
        RTextView tvIndust;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAns)
        TextView tvAns;

        ExpertAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the multi-answer row used in mode 7. It has no type, industry or amount fields,
     * only content, latest answer, avatars and time.
     */
    static class  MultiansAnswerViewHolder extends BaseViewHolder<ConsultAnyuanBean>{
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivImage)
        RoundedImageView ivImage;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.tvAns)
        TextView tvAns;
        @BindView(R.id.rlAns)
        RRelativeLayout rlAns;
        @BindView(R.id.applyNum)
        TextView applyNum;
        @BindView(R.id.imageFlow)
        FlowLayout imageFlow;
        @BindView(R.id.tvTime)
        TextView tvTime;

        MultiansAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
