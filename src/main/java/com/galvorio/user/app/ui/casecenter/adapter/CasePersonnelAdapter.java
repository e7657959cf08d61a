/*
 * Shows the people attached to a case, each with an avatar, name and role text, plus per-row call
 * and cancel buttons. onBindViewHolder decides what each row shows from the person's lawyerType
 * and userBelongType labels and from the adapter-wide clientType. When experienceMode is set, it
 * blocks dialing with a toast. Cancel taps only report the row position to a
 * CancelPersonnelListener, so removing the person and refreshing through setPersonnel is left to
 * the host. The divider under each row is hidden on the last one.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class CasePersonnelAdapter extends RecyclerView.Adapter<CasePersonnelAdapter.ViewHolder> {

    private List<CasePersonnelBean> personnel;
    private Context context;
    /**
     * Compared against the client label to decide whether authorized people get a cancel button.
     */
    private String clientType;
    /**
     * Any non-empty value turns the call button into a toast. The three-argument constructor
     * leaves it null, which allows dialing.
     */
    private String experienceMode;

    private CancelPersonnelListener cancelListener;

    public interface CancelPersonnelListener {
        void cancelPersonnel(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        CircleImageView icon;
        @BindView(R.id.tel)
        ImageView tel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.cancel)
        ImageView cancel;
        @BindView(R.id.bottom_xian)
        View bottom_xian;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CasePersonnelAdapter(List<CasePersonnelBean> personnel, Context context, String clientType) {
        this.personnel = personnel;
        this.context = context;
        this.clientType = clientType;
    }

    public CasePersonnelAdapter(List<CasePersonnelBean> personnel, Context context, String clientType, String experienceMode) {
        this.personnel = personnel;
        this.context = context;
        this.clientType = clientType;
        this.experienceMode = experienceMode;
    }

    public void setPersonnel(List<CasePersonnelBean> personnel) {
        this.personnel = personnel;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return personnel.size();
    }

    public void setCancelListener(CancelPersonnelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a row's id changes when rows before it are added or
        // removed.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_personnel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CasePersonnelBean item = personnel.get(position);
        if (!ListUtils.isEmpty(item)) {
            holder.name.setText(item.getRealName());
            // Without braces, the first else below belongs to the mobile-number check and the
            // second belongs to this lawyerType check.
            if (item.getLawyerType().equals("客户"))
                if (!ListUtils.isEmptyString(item.getMobileNo()) && item.getMobileNo().length() == 11) {
                    // An 11-digit number is masked to its first three and last four digits, so
                    // "12345678901" becomes "123****8901". A number of any other length shows an
                    // empty role.
                    holder.role.setText(item.getMobileNo().substring(0, 3) + "****" + item.getMobileNo().substring(7, 11));
                } else {
                    holder.role.setText("");
                }
            else {
                holder.role.setText(item.getLawyerType());
            }
            Glide.with(context)
                    .load(ListUtils.isEmptyString(item.getLawyerAvatar()) ? (Object) Integer.valueOf(R.drawable.icon_personnel_default) : (Object) item.getLawyerAvatar())
                    .into(holder.icon);
            // Each branch sets both buttons, so a recycled row never keeps the buttons of the
            // person it showed before.
            if (item.getUserBelongType().equals("客户")) {
                holder.tel.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            } else if (item.getUserBelongType().equals("赢火虫团队")) {
                holder.tel.setVisibility(View.VISIBLE);
                holder.cancel.setVisibility(View.GONE);
            } else if (item.getUserBelongType().equals("案件授权") && clientType.equals("客户")) {//客户显示可取消，律所不显示
                holder.tel.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.VISIBLE);
            } else {
                holder.tel.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
            }
            holder.tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(experienceMode)) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + item.getMobileNo()));
                        context.startActivity(intent);
                    } else {
                        ToastUtil.show("体验案件管理不可拨打电话");
                    }
                }
            });
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        // Reports the position this row was bound at, and the listener decides
                        // what to remove.
                        cancelListener.cancelPersonnel(position);
                    }
                }
            });
            // The check uses the list size at bind time, so a row that stops being last gets its
            // divider back only when it is rebound, as setPersonnel does for all rows.
            if (position == personnel.size() - 1) {
                holder.bottom_xian.setVisibility(View.GONE);
            } else {
                holder.bottom_xian.setVisibility(View.VISIBLE);
            }
        }
    }
}
