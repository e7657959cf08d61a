/*
 * Presents a red package dialog in stages. At first only the open button is live, and the use and
 * look buttons start hidden. A tap hands the images and both hidden buttons to RedPackageHelper to
 * load the package. Use leads to the VIP centre and look leads to the ticket list. On success an
 * open event is tracked with the source page kept in the arguments; on failure the open button
 * returns so the user can retry. Cancel leaves the closing animation and the dismissal to the
 * helper.
 */
package com.galvorio.user.app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.minevan.base.activity2.HudManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.RedPackageReps;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;
import com.galvorio.user.app.utils.EventTracker;

/**
 * The red package as a dialog fragment: open it, then use it (VIP centre) or look at the
 * tickets; closing collapses it away. whereFrom names the page that showed it.
 */
public class RedPackageDialogFragment extends DialogFragment {
    public RedPackageDialogFragment() {
    }

    /**
     * whereFrom goes into the arguments bundle, so it survives recreation through the empty
     * constructor; context is unused.
     */
    public RedPackageDialogFragment(Context context, String whereFrom) {
        Bundle args = new Bundle();
        args.putString("whereFrom", whereFrom);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_red_package_layout, container, false);
        ImageView red1 = view.findViewById(R.id.red1);
        ImageView bg1 = view.findViewById(R.id.bg1);
        ImageView bg2 = view.findViewById(R.id.bg2);
        Button chaiBtn = view.findViewById(R.id.chaiBtn);
        Button useBtn = view.findViewById(R.id.useBtn);
        Button lookBtn = view.findViewById(R.id.lookBtn);
        // Both action buttons start hidden; they are passed to the helper together with the
        // images.
        useBtn.setVisibility(View.GONE);
        lookBtn.setVisibility(View.GONE);
        chaiBtn.setOnClickListener(v -> {
            // The open button is hidden before the load starts, so it cannot start a second load
            // while one is running.
            chaiBtn.setVisibility(View.GONE);
            HudManager.showLoading(getContext());
            RedPackageHelper.loadRedPackageInfo(red1, bg1, bg2, useBtn, lookBtn, new RedPackageHelper.RedPackageCallback() {
                @Override
                public void onRedPackageLoaded(RedPackageReps info) {
                    // requireArguments relies on the bundle set by the two-argument constructor.
                    EventTracker.trackEventWithTriggerPosition("red_packet_open", requireArguments().getString("whereFrom"));
                }

                @Override
                public void onRedPackageFailed() {
                    chaiBtn.setVisibility(View.VISIBLE);
                }
            });
        });
        useBtn.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), VIPCenterActivity.class));
            // Only the use path dismisses the dialog; look starts the ticket list and leaves the
            // dialog open behind it.
            dismissAllowingStateLoss();
        });
        lookBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), TicketListActivity.class)));
        // The whole root view is handed over so the helper can animate it before dismissing this
        // fragment.
        view.findViewById(R.id.cancel).setOnClickListener(v -> RedPackageHelper.playCollapseAndDismissFragment(view, this));
        return view;
    }
}
