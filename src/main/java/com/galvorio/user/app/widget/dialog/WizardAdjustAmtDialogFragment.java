/*
 * DialogFragment that shows the receivable amount and a decimal input field. Confirm passes the
 * trimmed text to the listener but neither validates it nor dismisses the fragment, so the
 * listener decides whether to accept and close. The receivable survives recreation through the
 * saved-state bundle. After recreation the listener is taken from the host activity when the
 * activity implements the interface.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;

import java.math.BigDecimal;

/**
 * 调整已收回金额：显示应收金额，输入后交给调用方校验
 */
public class WizardAdjustAmtDialogFragment extends DialogFragment {

    /**
     * Gets the fragment itself, so the implementer can dismiss it once it accepts the amount.
     */
    public interface AmtAdjustListener {
        void onAmtAdjusted(DialogFragment dialog, String amt);
    }

    private AmtAdjustListener listener;
    private BigDecimal receivable;

    /**
     * The framework uses this constructor when it recreates the fragment. Both fields are then
     * null until onCreate restores them.
     */
    public WizardAdjustAmtDialogFragment() {
    }

    public WizardAdjustAmtDialogFragment(AmtAdjustListener listener, BigDecimal receivable) {
        this.listener = listener;
        this.receivable = receivable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved bundle exists only after recreation. In that case the value given to the
        // constructor is gone and is read back from the bundle.
        if (savedInstanceState != null) {
            receivable = (BigDecimal) savedInstanceState.getSerializable("receivable");
        }
        // Fields set by the constructor do not survive recreation, so the host activity is tried
        // instead. If it does not implement the interface, listener stays null.
        if (listener == null && getActivity() instanceof AmtAdjustListener) {
            listener = (AmtAdjustListener) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("receivable", receivable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null receivable shows 0. Otherwise stripTrailingZeros plus toPlainString turns 1200.00
        // into "1200" (not "1.2E+3") and 35.50 into "35.5".
        View view = inflater.inflate(R.layout.dialog_adjust_amt, container, false);
        ((TextView) view.findViewById(R.id.tv_adjust_receivable)).setText(
                "应收金额：" + (receivable == null ? "0" : receivable.stripTrailingZeros().toPlainString()) + "元");
        EditText input = view.findViewById(R.id.et_adjust_amt);
        // Accepts digits with a decimal point and no sign.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The text is only trimmed, so an empty string can reach the listener.
        view.findViewById(R.id.tv_adjust_confirm).setOnClickListener(v -> listener.onAmtAdjusted(this, input.getText().toString().trim()));
        view.findViewById(R.id.tv_adjust_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
