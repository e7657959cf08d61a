/*
 * Shows a certificate card with the user's name and identity image, plus download, share and close
 * actions. The user info and the image url travel in the arguments bundle, so they come back when
 * the fragment is restored. The listener is a plain field, and onCreate refills it when it is
 * missing. Download and share pass the card layout to the listener and leave dismissal to it.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ImageLoader2;
import com.minevan.base.model.res.LocalUserInfo;

/**
 * 律师认证成功的证书卡片，可保存或分享卡片图
 */
public class LawyerCertifyDialogFragment extends DialogFragment {

    public interface OnImageActionListener {
        void onDownload(DialogFragment dialog, RelativeLayout card);

        void onShare(DialogFragment dialog, RelativeLayout card);
    }

    private OnImageActionListener listener;

    /**
     * The fragment framework uses the empty constructor to recreate the fragment, and the
     * arguments are restored from saved state.
     */
    public LawyerCertifyDialogFragment() {
    }

    public LawyerCertifyDialogFragment(OnImageActionListener listener, LocalUserInfo userInfo, String identityImage) {
        this.listener = listener;
        Bundle args = new Bundle();
        // userInfo is stored as a Serializable and cast back to LocalUserInfo in onCreateView.
        args.putSerializable("userInfo", userInfo);
        args.putString("identityImage", identityImage);
        setArguments(args);
    }

    /**
     * 系统重建时 listener 取自显示它的 fragment
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a parent fragment that implements the interface is taken; otherwise listener keeps
        // its current value.
        if (listener == null && getParentFragment() instanceof OnImageActionListener) {
            listener = (OnImageActionListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lawyer_certify, container, false);
        RelativeLayout card = view.findViewById(R.id.rl_certify_card);
        ((TextView) view.findViewById(R.id.tv_certify_name)).setText(((LocalUserInfo) requireArguments().getSerializable("userInfo")).userName);
        ImageLoader2.loadImage(getContext(), requireArguments().getString("identityImage"), (ImageView) view.findViewById(R.id.iv_certify_identity));
        view.findViewById(R.id.tv_certify_download).setOnClickListener(v -> listener.onDownload(this, card));
        view.findViewById(R.id.tv_certify_share).setOnClickListener(v -> listener.onShare(this, card));
        view.findViewById(R.id.iv_certify_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
