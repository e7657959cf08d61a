// Stand-in for the gesture-lock create screen (com.dds.gestureunlock, published as source only):
// the user draws a pattern of at least the configured number of points, then draws it again;
// when both match the listener gets the pattern's code.
package com.dds.gestureunlock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dds.gestureunlock.vo.ConfigGestureVO;
import com.dds.gestureunlock.vo.ResultVerifyVO;
import com.dds.gestureunlock.widget.GestureLockView;

public class GestureCreateFragment extends Fragment {
    /** Event codes for onEventOccur. */
    public static final int EVENT_TOO_SHORT = 1, EVENT_CONFIRM_MISMATCH = 2;

    public interface GestureCreateListener {
        void onCreateFinished(String gesture);

        void onDrawStart();

        void onEventOccur(int event);

        void onVerifyResult(ResultVerifyVO result);

        void onCancel();
    }

    private GestureCreateListener listener;
    private ConfigGestureVO config = ConfigGestureVO.defaultConfig();
    private String first;
    private TextView tip;

    public void setGestureCreateListener(GestureCreateListener listener) {
        this.listener = listener;
    }

    public void setConfig(ConfigGestureVO config) {
        this.config = config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tip = new TextView(getContext());
        tip.setText("绘制解锁图案");
        root.addView(tip);
        root.addView(new GestureLockView(getContext(), new GestureLockView.Listener() {
            @Override
            public void onStart() {
                if (listener != null) listener.onDrawStart();
            }

            @Override
            public void onFinish(String code) {
                drawn(code);
            }
        }), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        root.addView(cancel);
        return root;
    }

    private void drawn(String code) {
        if (code.length() < config.getMinPoints()) {
            tip.setText("至少连接" + config.getMinPoints() + "个点");
            if (listener != null) listener.onEventOccur(EVENT_TOO_SHORT);
        } else if (first == null) {
            first = code;
            tip.setText("再次绘制解锁图案");
        } else if (first.equals(code)) {
            first = null;
            if (listener != null) listener.onCreateFinished(code);
        } else {
            first = null;
            tip.setText("两次绘制不一致，请重新绘制");
            if (listener != null) listener.onEventOccur(EVENT_CONFIRM_MISMATCH);
        }
    }
}
