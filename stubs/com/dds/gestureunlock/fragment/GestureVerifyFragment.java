// Stand-in for the gesture-lock verify screen (com.dds.gestureunlock, published as source only):
// the user draws a pattern and the listener learns whether it matches the saved one; "forgot"
// and cancel are reported too.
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

public class GestureVerifyFragment extends Fragment {
    public interface GestureVerifyListener {
        void onVerifyResult(ResultVerifyVO result);

        void onEventOccur(int event);

        void onDrawStart();

        void onForgetGesture();

        void onCancel();
    }

    private GestureVerifyListener listener;
    private ConfigGestureVO config = ConfigGestureVO.defaultConfig();
    private String gestureCode;

    public void setGestureVerifyListener(GestureVerifyListener listener) {
        this.listener = listener;
    }

    public void setConfig(ConfigGestureVO config) {
        this.config = config;
    }

    /** The saved pattern code drawings are checked against. */
    public void setGestureCode(String gestureCode) {
        this.gestureCode = gestureCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(new GestureLockView(getContext(), new GestureLockView.Listener() {
            @Override
            public void onStart() {
                if (listener != null) listener.onDrawStart();
            }

            @Override
            public void onFinish(String code) {
                if (listener != null) listener.onVerifyResult(new ResultVerifyVO(code.equals(gestureCode)));
            }
        }), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(link("忘记手势密码", v -> listener.onForgetGesture()));
        root.addView(link("取消", v -> listener.onCancel()));
        return root;
    }

    private TextView link(String text, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setOnClickListener(v -> {
            if (listener != null) click.onClick(v);
        });
        return view;
    }
}
