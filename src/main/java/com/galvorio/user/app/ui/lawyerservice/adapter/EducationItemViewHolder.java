/*
 * Shows one education record in a vertical timeline of such records. setData toggles the edit icon
 * from the editable flag, then sets the connector lines from the row's place in the list. It then
 * fills in school, degree, major and period, hiding each part that has no data, along with the
 * separators that no longer have something on both sides.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;

public class EducationItemViewHolder extends BaseViewHolder<LawyerMatchDetailReps.EducationExperienceListBean> {
    private Activity activity;

    private TextView schoolText, educationText, professionText, timeText;
    private View lineTop, lineBottom,divider1,divider2;
    private ImageView editIcon;
    private LinearLayout professionLayout, timeLayout,educationLayout;
    /**
     * Fixed per holder at construction; the list must build new holders to switch edit mode.
     */
    private boolean editable;

    public EducationItemViewHolder(ViewGroup viewGroup, Activity activity, boolean editable) {
        super(viewGroup, R.layout.item_education_layout);
        this.activity = activity;
        this.editable = editable;
        schoolText = (TextView) $(R.id.schoolName);
        educationText = (TextView) $(R.id.xueLi);
        professionText = (TextView) $(R.id.zhuanYe);
        timeText = (TextView) $(R.id.time);
        lineTop = $(R.id.line_top);
        editIcon = (ImageView) $(R.id.edit);
        lineBottom = $(R.id.line_bottom);
        professionLayout = (LinearLayout) $(R.id.llzhuanYe);
        timeLayout = (LinearLayout) $(R.id.llTime);
        educationLayout = (LinearLayout) $(R.id.rleducation);
        divider1= $(R.id.view1);
        divider2 = $(R.id.view2);
    }

    @Override
    public void setData(LawyerMatchDetailReps.EducationExperienceListBean bean) {
        super.setData(bean);
        if (bean != null) {
            if (editable) {
                editIcon.setVisibility(View.VISIBLE);
            } else {
                editIcon.setVisibility(View.GONE);
            }
            // Connector lines: a single record shows neither line, the first shows only the bottom
            // one, the last shows only the top one, and middle rows show both. For example, with 3
            // records, row 2 is the last, so its bottom line is hidden.
            if (getOwnerAdapter().getItemCount()==1){
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            }else if(getAdapterPosition()==0){
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
            }
            else if(getAdapterPosition()==getOwnerRecyclerView().getAdapter().getItemCount()-1){
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            }
            else {
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
            }

            // The whole detail block is dropped only when degree, major and start time are all
            // empty; the school name is always shown.
            if (TextUtils.isEmpty(bean.getEducation())&& TextUtils.isEmpty(bean.getProfession())&&TextUtils.isEmpty(bean.getStartTime())){
                educationLayout.setVisibility(View.GONE);
            }else {
                educationLayout.setVisibility(View.VISIBLE);
            }

            schoolText.setText(bean.getSchool());

            educationText.setText(bean.getEducation());
            professionText.setText(bean.getProfession());
            // The period is "start-end" built by plain concatenation.
            timeText.setText(bean.getStartTime() + "-" + bean.getEndTime());

            //教育经历显示
            if (StringUtils.isNotEmpty(bean.getProfession())){
                professionLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(bean.getEducation())){
                    divider1.setVisibility(View.VISIBLE);
                }else {
                    divider1.setVisibility(View.GONE);
                }

            }else {
                professionLayout.setVisibility(View.GONE);
            }
            // divider2 sits before the time, so it shows when the time exists and either degree or
            // major is shown before it.
            if (StringUtils.isNotEmpty(bean.getStartTime())){
                timeLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(bean.getProfession())||StringUtils.isNotEmpty(bean.getEducation())){
                    divider2.setVisibility(View.VISIBLE);
                }else {
                    divider2.setVisibility(View.GONE);
                }

            }else {
                timeLayout.setVisibility(View.GONE);
            }
        }
    }
}
