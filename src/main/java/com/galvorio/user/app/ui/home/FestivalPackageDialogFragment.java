/*
 * Shows a dialog listing festival reward records, which the three-argument constructor keeps in
 * fields along with the source page name. onCreate closes the dialog at once when records is null,
 * as after the system recreates it through the empty constructor. Otherwise onCreateView inflates
 * one row per record, with its name and amount, into the reward list. The close button tracks an
 * event tagged with the source page, then dismisses.
 */
package com.galvorio.user.app.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.FestivalRedPackageBean;
import com.galvorio.user.app.utils.EventTracker;

import java.util.List;

/**
 * Shows the festival rewards the user won, one row each, until closed. whereFrom names the page
 * that showed it.
 */
public class FestivalPackageDialogFragment extends DialogFragment {
    private String whereFrom;
    private List<FestivalRedPackageBean.WinCoinRewardRecordBean> records;

    public FestivalPackageDialogFragment() {
    }

    /**
     * context is unused. whereFrom and records are held only in fields, not in arguments, so they
     * are lost when the system recreates the fragment.
     */
    public FestivalPackageDialogFragment(Context context, String whereFrom, List<FestivalRedPackageBean.WinCoinRewardRecordBean> records) {
        this.whereFrom = whereFrom;
        this.records = records;
    }

    /**
     * When the system recreates the dialog the records are gone, so it closes rather than show no rewards.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (records == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_festival_package, container, false);
        LinearLayout list = view.findViewById(R.id.rewardList);
        // With null records no rows are added; an empty list leaves the reward list empty in the
        // same way.
        if (records != null) {
            for (FestivalRedPackageBean.WinCoinRewardRecordBean record : records) {
                // attachToRoot is false with list as the parent, so addView below attaches each
                // row once, using list's layout params.
                View row = inflater.inflate(R.layout.item_festival_reward, list, false);
                ((TextView) row.findViewById(R.id.rewardName)).setText(record.getRewardName());
                ((TextView) row.findViewById(R.id.rewardAmt)).setText(record.getRewardAmt());
                list.addView(row);
            }
        }
        view.findViewById(R.id.close).setOnClickListener(v -> {
            EventTracker.trackEventWithTriggerPosition("red_packet_close", whereFrom);
            // dismissAllowingStateLoss lets closing still work after the host has saved its state.
            dismissAllowingStateLoss();
        });
        return view;
    }
}
