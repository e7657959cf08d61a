/*
 * Binds one retrieval filter option to a checkbox row and keeps the shared selection lists in
 * RetrievalFilterSelectedUtils in step with what the user ticks. setData handles six option kinds:
 * the case-reason, court-level and court-area beans from WenshuResBean, plus DocTypeKv,
 * JudgeDateKv and CaseTypeKv. For each it shows a name and a count, and for the three bean kinds
 * with children it adds an arrow and forwards row clicks to OnFilterItemClickListener. A fresh
 * checked-change listener per bind writes each tick to the bean and to checkedStates and, unless
 * readOnly, to a pair of static lists. Saved selections are then re-ticked with skipCheckCallback
 * set, and the box's final state is applied from checkedStates with the listener detached.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseReqKv;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseTypeKv;
import com.galvorio.user.app.ui.lawyerservice.bean.DocTypeKv;
import com.galvorio.user.app.ui.lawyerservice.bean.JudgeDateKv;
import com.galvorio.user.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed on Object because the rows hold unrelated option classes, which setData tells apart with
 * instanceof; a type it does not recognise gets a listener but no text or restore.
 */
public class NewCaseFilterItemViewHolder extends BaseViewHolder<Object> {
    private Activity activity;
    private TextView titleView;
    private TextView numView;
    private RelativeLayout itemLayout;
    private CheckBox checkBox;
    private boolean readOnly;  // 是否只读，不可编辑
    /**
     * Set just before a restoring setChecked(true) so the listener does not add an entry that is
     * already selected. It is cleared by a checked callback or at the end of the restore step,
     * never by an unchecked one.
     */
    private boolean skipCheckCallback;
    /**
     * Last checked state this holder has seen for each adapter position. As an instance field it
     * only knows the positions this particular holder was bound to. At the end of setData it
     * decides what an editable box finally shows.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * May be null, in which case clicks on rows with children do nothing.
     */
    private OnFilterItemClickListener itemClickListener;

    public NewCaseFilterItemViewHolder(ViewGroup parent, Activity activity, OnFilterItemClickListener itemClickListener, boolean readOnly) {
        super(parent, R.layout.item_case_retrieval_filter);
        this.activity = activity;
        this.readOnly = readOnly;
        this.itemClickListener = itemClickListener;
        checkBox = (CheckBox) $(R.id.checkBox);
        titleView = (TextView) $(R.id.op_org_title);
        numView = (TextView) $(R.id.num);
        itemLayout = (RelativeLayout) $(R.id.ll_item);
    }

    @Override
    public void setData(Object item) {
        super.setData(item);
        // Only non-empty items are bound; for an empty item the row keeps the text and listeners
        // of the item it showed before.
        if (!ListUtils.isEmpty(item)) {
            checkBox.setOnCheckedChangeListener(null);
            // Built on each bind so it captures the current item. While attached it also runs for
            // the programmatic setChecked calls further down, not only for taps. It always records
            // the state in checkedStates and on the bean, but changes the shared lists only when
            // the holder is editable.
            CompoundButton.OnCheckedChangeListener checkListener = (buttonView, isChecked) -> {
                checkedStates.put(getAdapterPosition(), isChecked);
                // The three bean kinds store a CaseReqKv of code and name. The Kv kinds below
                // store just their key string. Each kind has its own pair of static lists, and
                // both lists of a pair are always added to and removed from together.
                if (item instanceof WenshuResBean.CaseReasonListBean) {//案由
                    WenshuResBean.CaseReasonListBean data = (WenshuResBean.CaseReasonListBean) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(((WenshuResBean.CaseReasonListBean) item).getCode());
                        caseReqKv.setValue(((WenshuResBean.CaseReasonListBean) item).getName());
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.caseReasonList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.caseReasonList1.add(caseReqKv);
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            // Only a user tap can reach this branch: the restore steps only ever
                            // check the box, and the final setChecked in setData runs with the
                            // listener detached.
                            RetrievalFilterSelectedUtils.caseReasonList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.caseReasonList1.remove(caseReqKv);
                        }
                    }
                } else if (item instanceof WenshuResBean.CourtLevelListBean) {//法院层级
                    WenshuResBean.CourtLevelListBean data = (WenshuResBean.CourtLevelListBean) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(((WenshuResBean.CourtLevelListBean) item).getCode());
                        caseReqKv.setValue(((WenshuResBean.CourtLevelListBean) item).getName());
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.courtLevelList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.courtLevelList1.add(caseReqKv);
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.courtLevelList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.courtLevelList1.remove(caseReqKv);
                        }
                    }
                } else if (item instanceof WenshuResBean.CourtAreaListBean) {//法院地域
                    WenshuResBean.CourtAreaListBean data = (WenshuResBean.CourtAreaListBean) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        CaseReqKv caseReqKv = new CaseReqKv();
                        caseReqKv.setKey(((WenshuResBean.CourtAreaListBean) item).getCode());
                        caseReqKv.setValue(((WenshuResBean.CourtAreaListBean) item).getName());
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.courtNameList.add(caseReqKv);
                                RetrievalFilterSelectedUtils.courtNameList1.add(caseReqKv);
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.courtNameList.remove(caseReqKv);
                            RetrievalFilterSelectedUtils.courtNameList1.remove(caseReqKv);
                        }
                    }
                } else if (item instanceof DocTypeKv) {
                    DocTypeKv data = (DocTypeKv) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.doctype.add(data.getKey());
                                RetrievalFilterSelectedUtils.doctype1.add(data.getKey());
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.doctype.remove(data.getKey());
                            RetrievalFilterSelectedUtils.doctype1.remove(data.getKey());
                        }
                    }
                } else if (item instanceof JudgeDateKv) {
                    JudgeDateKv data = (JudgeDateKv) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.judgeyear.add(data.getKey());
                                RetrievalFilterSelectedUtils.judgeyear1.add(data.getKey());
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.judgeyear.remove(data.getKey());
                            RetrievalFilterSelectedUtils.judgeyear1.remove(data.getKey());
                        }
                    }
                } else if (item instanceof CaseTypeKv) {
                    CaseTypeKv data = (CaseTypeKv) item;
                    data.setChecked(isChecked);
                    if (!readOnly) {
                        if (isChecked) {
                            if (!skipCheckCallback) {
                                RetrievalFilterSelectedUtils.caseType.add(data.getKey());
                                RetrievalFilterSelectedUtils.caseType1.add(data.getKey());
                            } else {
                                skipCheckCallback = false;
                            }
                        } else {
                            RetrievalFilterSelectedUtils.caseType.remove(data.getKey());
                            RetrievalFilterSelectedUtils.caseType1.remove(data.getKey());
                        }
                    }
                }
            };
            // Attached before the restore loops so that re-ticking a saved option still marks the
            // bean checked and records the position in checkedStates.
            checkBox.setOnCheckedChangeListener(checkListener);
            // Cleared because holders are recycled. Only case-reason, court-level and court-area
            // items with at least one child get a row click again below.
            itemLayout.setOnClickListener(null);
            if (item instanceof WenshuResBean.CaseReasonListBean) {//案由
                titleView.setText(((WenshuResBean.CaseReasonListBean) item).getName());
                numView.setText(((WenshuResBean.CaseReasonListBean) item).getNum() + "");
                // Rows with children get a right arrow, and a row click opens the next level
                // through itemClickListener with type 1. Court level passes 2 and court area
                // passes 3. Rows without children have the drawable removed so an arrow from a
                // recycled row does not remain.
                if (!ListUtils.isListEmpty(((WenshuResBean.CaseReasonListBean) item).getChildren()) && ((WenshuResBean.CaseReasonListBean) item).getChildren().size() >= 1) {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onFilterItemClick(((WenshuResBean.CaseReasonListBean) item).getName(), ((WenshuResBean.CaseReasonListBean) item).isChecked(), 1, item);
                        }
                    });
                } else {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Re-ticks the row when its name is in the saved casereason1 list. Example: the
                // list holds "A" and "B" and the item is "B". The flag is set and setChecked(true)
                // fires the listener, which marks the bean and the position as checked and clears
                // the flag instead of adding "B" again. If the recycled box was already checked,
                // no callback fires and the flag stays set until the clear after the loops.
                for (int i = 0; i < RetrievalFilterSelectedUtils.casereason1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.casereason1.get(i).equals(((WenshuResBean.CaseReasonListBean) item).getName())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof WenshuResBean.CourtLevelListBean) {//法院层级
                titleView.setText(((WenshuResBean.CourtLevelListBean) item).getName());
                numView.setText(((WenshuResBean.CourtLevelListBean) item).getNum() + "");
                if (!ListUtils.isListEmpty(((WenshuResBean.CourtLevelListBean) item).getChildren()) && ((WenshuResBean.CourtLevelListBean) item).getChildren().size() >= 1) {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onFilterItemClick(((WenshuResBean.CourtLevelListBean) item).getName(), ((WenshuResBean.CourtLevelListBean) item).isChecked(), 2, item);
                        }
                    });
                } else {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Same restore as for case reasons, matched by name against courtlevel1.
                for (int i = 0; i < RetrievalFilterSelectedUtils.courtlevel1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.courtlevel1.get(i).equals(((WenshuResBean.CourtLevelListBean) item).getName())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof WenshuResBean.CourtAreaListBean) {//法院地域
                titleView.setText(((WenshuResBean.CourtAreaListBean) item).getName());
                numView.setText(((WenshuResBean.CourtAreaListBean) item).getNum() + "");
                if (!ListUtils.isListEmpty(((WenshuResBean.CourtAreaListBean) item).getChildren()) && ((WenshuResBean.CourtAreaListBean) item).getChildren().size() >= 1) {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            activity.getResources().getDrawable(R.drawable.right999999), null);
                    itemLayout.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onFilterItemClick(((WenshuResBean.CourtAreaListBean) item).getName(), ((WenshuResBean.CourtAreaListBean) item).isChecked(), 3, item);
                        }
                    });
                } else {
                    numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Same restore again, matched by name against courtarea1.
                for (int i = 0; i < RetrievalFilterSelectedUtils.courtarea1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.courtarea1.get(i).equals(((WenshuResBean.CourtAreaListBean) item).getName())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof DocTypeKv) {//文书类型
                // The Kv kinds use their key as the title and their value as the count. They never
                // get an arrow or a row click.
                DocTypeKv data = (DocTypeKv) item;
                titleView.setText(data.getKey());
                numView.setText(data.getValue() + "");
                numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Kv restores compare the key, which is also what the listener stores for these
                // kinds.
                for (int i = 0; i < RetrievalFilterSelectedUtils.doctype1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.doctype1.get(i).equals(data.getKey())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof JudgeDateKv) {//裁判日期
                JudgeDateKv data = (JudgeDateKv) item;
                titleView.setText(data.getKey());
                numView.setText(data.getValue() + "");
                numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                for (int i = 0; i < RetrievalFilterSelectedUtils.judgeyear1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.judgeyear1.get(i).equals(data.getKey())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            } else if (item instanceof CaseTypeKv) {//案例类型
                CaseTypeKv data = (CaseTypeKv) item;
                titleView.setText(data.getKey());
                numView.setText(data.getValue() + "");
                numView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                for (int i = 0; i < RetrievalFilterSelectedUtils.sampleType1.size(); i++) {
                    if (RetrievalFilterSelectedUtils.sampleType1.get(i).equals(data.getKey())) {
                        skipCheckCallback = true;
                        checkBox.setChecked(true);
                        checkedStates.put(getAdapterPosition(), true);
                    }
                }
            }
            // Needed because setChecked(true) on a box that is already checked fires no callback,
            // leaving the flag set. Left set, it would swallow the user's next tick, and that
            // option would never reach the shared lists.
            skipCheckCallback = false;
            // A read-only row always shows as checked and cannot be toggled. The listener still
            // runs here and updates the bean and checkedStates, but leaves the lists alone.
            if (readOnly) {
                checkBox.setChecked(true);
                checkBox.setClickable(false);
            } else {
                // A position this holder has never recorded defaults to unchecked, so the get
                // below never unboxes null.
                if (checkedStates.get(getAdapterPosition()) == null) {
                    checkedStates.put(getAdapterPosition(), false);
                }
                // The listener is detached while the stored state is applied, so that syncing the
                // display neither adds nor removes list entries. Example: a recycled box shows
                // checked, but position 5 has no record; it is stored as false and unticked
                // without calling remove on any list.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(checkedStates.get(getAdapterPosition()));
                checkBox.setOnCheckedChangeListener(checkListener);
            }
        }
    }

    /**
     * Receives the option's name, its checked state, a type code (1 case reason, 2 court level, 3
     * court area) and the item itself when a row with children is clicked.
     */
    public interface OnFilterItemClickListener {
        void onFilterItemClick(String name, boolean isChecked, int type, Object data);
    }
}
