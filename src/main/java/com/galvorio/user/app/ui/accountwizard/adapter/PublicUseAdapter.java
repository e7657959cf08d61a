/*
 * Feeds one RecyclerView with rows of a single kind chosen at construction: timeline entries,
 * score records, or a grid of function tiles. The constructor's adapterType fixes both the layout
 * inflated in onCreateItemViewHolder and the casts applied in onBindItemViewHolder, so the list
 * passed in must hold only the matching bean type. Each nested holder fills its annotated view
 * fields through ButterKnife when it is built, and the binding classes for those holders do that
 * work.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.FunctionBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.ScoreBean;

import java.util.List;

/**
 * Items are typed as Object because each mode stores a different bean, and nothing in the adapter
 * checks an element's class before casting it.
 */
public class PublicUseAdapter extends BaseSimpleAdapt<Object> {
    /**
     * 1.动态
     * 2.评分
     */
    private int adapterType;

    /**
     * The raw List goes to the base class, and the bind code reads it back as dataList.
     * adapterType is set only here, so every row in one adapter uses the same layout.
     */
    public PublicUseAdapter(Context context, List list,int adapterType) {
        super(context, list);
        this.adapterType = adapterType;


    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 yields DynamicViewHolder, 2 ScoreViewHolder and 3 FunctionViewHolder. The
        // viewType argument is ignored, so one adapter cannot mix row kinds.
        if(adapterType == 1) {
            // Passing parent with attachToRoot false applies the parent's layout params to the row
            // without adding it; the RecyclerView attaches it later.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_dynamic_list, parent, false);
            viewHolder = new DynamicViewHolder(v);
        }else if(adapterType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_score_list, parent, false);
            viewHolder = new ScoreViewHolder(v);
        }else if(adapterType == 3){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuction_list, parent, false);
            viewHolder = new FunctionViewHolder(v);
        }else{
            // Any other adapterType, such as 0 or 4, reuses the score layout and holder, but
            // onBindItemViewHolder has no branch for it, so those rows are never filled.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_score_list, parent, false);
            viewHolder = new ScoreViewHolder(v);

        }
        return viewHolder;
    }
    /**
     * Defers to the base class, so viewType stays whatever the base class reports;
     * onCreateItemViewHolder chooses by adapterType regardless.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts both the holder and dataList.get(position) to its mode's types, so a
        // mismatched element throws ClassCastException during binding.
        if (adapterType == 1) {
            DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
            RemindBean.RadarRtaResultV1VOSBean bean = (RemindBean.RadarRtaResultV1VOSBean) dataList.get(position);
            dynamicViewHolder.time.setText(bean.getCreateTime());
            dynamicViewHolder.tittle.setText(bean.getRtaDesc());
            // The description view's text is not set here. Only its visibility follows routing:
            // shown when routing is non-empty, GONE when it is null or empty, so the row collapses
            // rather than leaving a blank gap.
            if(TextUtils.isEmpty(bean.getRouting())){
                dynamicViewHolder.tvDesc.setVisibility(View.GONE);
            }else{
                dynamicViewHolder.tvDesc.setVisibility(View.VISIBLE);
            }

        }else if(adapterType == 2){
            ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
            ScoreBean bean = (ScoreBean) dataList.get(position);
            scoreViewHolder.time.setText(bean.getDiagnosisDate());
            // The label is the grade followed by the score in parentheses with the 分 suffix; for
            // example, grade A and score 90 give A(90分). The same string is then passed again to
            // StringUtils.applyStyle.
            scoreViewHolder.score.setText(bean.getDiagnosisGrade()+"("+bean.getDiagnosisScore()+"分)");
            StringUtils.applyStyle(scoreViewHolder.score,bean.getDiagnosisGrade()+"("+bean.getDiagnosisScore()+"分)");
        }else if(adapterType == 3){
            //网格里面放的功能
            FunctionBean.TypeBean typeBean = (FunctionBean.TypeBean) dataList.get(position);
            FunctionViewHolder functionViewHolder= (FunctionViewHolder) holder;
            functionViewHolder.title.setText(typeBean.getName());
            // The image view is cleared first, so a null or empty code skips the icon lookup and
            // leaves the row without an icon.
            functionViewHolder.img.setImageDrawable(null);
            if(!TextUtils.isEmpty(typeBean.getCode())){
                // index starts at -1, so a code that matches none of the sixteen cases below keeps
                // that value, no icon case fires, and the image stays cleared.
                int index = -1;
                // A switch on a String compares with equals, so case and spelling must match
                // exactly. This first switch only turns a code into an index, which the second
                // switch maps to a drawable.
                switch (typeBean.getCode()){
                    case "anjianzhenduan":
                        index = 0;
                        break;
                    case "susongtouzi":
                        index = 1;
                        break;
                    case "jinzhidiaocha":
                        index = 2;
                        break;
                    case "zhaocaichan":
                        index = 3;
                        break;
                    case "chafengxian":
                        index = 4;
                        break;
                    case "qiyefayan":
                        index = 5;
                        break;
                    case "chashixinren":
                        index = 6;
                        break;
                    case "chabeizhixingren":
                        index = 7;
                        break;
                    case "chasifaanjian":
                        index = 8;
                        break;
                    case "soulvshi":
                        index = 9;
                        break;
                    case "hetongmuban":
                        index = 10;
                        break;
                    case "cuikuanhan":
                        index = 11;
                        break;
                    case "zixunlvshi":
                        index = 12;
                        break;
                    case "lvshihanfuwu":
                        index = 13;
                        break;
                    case "leianjiansuo":
                        index = 14;
                        break;
                    case "zhaozhaiquan":
                        index = 15;
                        break;

                }
                // For example, code soulvshi gives index 9, which selects
                // ic_wizard_detail_service_sls. The two switches must be kept in step when adding
                // or reordering codes.
                switch (index){
                    case 0:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_ajzd);
                        break;
                    case 1:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_sstz);
                        break;
                    case 2:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_jzdc);
                        break;
                    case 3:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_zcc);
                        break;
                    case 4:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_cfx);
                        break;
                    case 5:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_qyfy);
                        break;
                    case 6:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_csxr);
                        break;
                    case 7:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_cbzxr);
                        break;
                    case 8:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_csfaj);
                        break;
                    case 9:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_sls);
                        break;
                    case 10:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_htmb);
                        break;
                    case 11:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_ckh);
                        break;
                    case 12:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_kszx);
                        break;
                    case 13:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_lvshihan);
                        break;
                    case 14:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_lajs);
                        break;
                    case 15:
                        functionViewHolder.img.setImageResource(R.drawable.ic_wizard_detail_service_zzq);
                        break;
                }
            }
        }
    }

    /**
     * Holds the score and time text views of one score row; ButterKnife.bind fills both annotated
     * fields from v in the constructor.
     */
    static class ScoreViewHolder extends BaseViewHolder {
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.time)
        TextView time;
        ScoreViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    /**
     * Timeline row holder: tittle shows the entry description, time shows its creation time, and
     * the bind code only toggles tvDesc between visible and gone.
     */
    static class DynamicViewHolder extends BaseViewHolder {
        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        DynamicViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Grid tile holder: img receives an icon chosen from the tile's code, and title receives its
     * name.
     */
    static class FunctionViewHolder extends BaseViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        FunctionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
