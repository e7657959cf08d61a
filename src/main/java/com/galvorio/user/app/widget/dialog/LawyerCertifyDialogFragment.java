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

    private final OnImageActionListener listener;
    private final LocalUserInfo userInfo;
    private final String identityImage;

    public LawyerCertifyDialogFragment(OnImageActionListener listener, LocalUserInfo userInfo, String identityImage) {
        this.listener = listener;
        this.userInfo = userInfo;
        this.identityImage = identityImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lawyer_certify, container, false);
        RelativeLayout card = view.findViewById(R.id.rl_certify_card);
        ((TextView) view.findViewById(R.id.tv_certify_name)).setText(userInfo.userName);
        ImageLoader2.loadImage(getContext(), identityImage, (ImageView) view.findViewById(R.id.iv_certify_identity));
        view.findViewById(R.id.tv_certify_download).setOnClickListener(v -> listener.onDownload(this, card));
        view.findViewById(R.id.tv_certify_share).setOnClickListener(v -> listener.onShare(this, card));
        view.findViewById(R.id.iv_certify_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
