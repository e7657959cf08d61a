/*
 * Full-screen dialog fragment for typing or editing a short custom item and handing the text back
 * through SubmitListener together with a mode flag. Without originalContent it opens in input mode
 * 0 with an editable field. With originalContent it opens in edit mode 1, read-only, with edit and
 * delete buttons; tapping edit unlocks the field and shows send. Closing from the background or
 * the close icon goes through handleDismiss, which offers to keep unsent changes before
 * dismissing. originalContent and layoutRes survive recreation through the saved bundle, and a
 * missing listener is recovered from a parent fragment or activity that implements SubmitListener.
 */
package com.galvorio.user.app.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.util.LogUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.utils.DialogUtils;

import java.util.Objects;

@SuppressLint("ValidFragment")
public class ServiceProgramDialogFragment extends DialogFragment {
    @BindView(R.id.ll_background_dialog)
    LinearLayout llBackgroundDialog;
    @BindView(R.id.send)
    RTextView    send;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.content)
    EditText       content;
    @BindView(R.id.iv_close)
    ImageView      iv_close;
    @BindView(R.id.iv_clear)
    ImageView      ivClear;
    @BindView(R.id.iv_clear_ed)
    ImageView      iv_clear_ed;
    @BindView(R.id.tvEdit)
    RTextView tvEdit;
    @BindView(R.id.tvTitle)
    TextView  tvTittle;
    @BindView(R.id.tvNum)
    TextView  tvNum;

    /**
     * A non-empty value switches initView into edit mode; handleDismiss also compares against it
     * to decide whether the text changed.
     */
    private String  originalContent;//代编辑的内容
    /**
     * Only initView sets this, so it stays 1 even after the user taps edit, and it is passed
     * unchanged to onSubmit.
     */
    private int     mode = 0;//模式  0输入  1编辑
    /**
     * -1 means use pop_edit_service_program. Any other value must be a layout that has every id
     * the binding requires, or binding throws.
     */
    private int layoutRes = -1;

    /**
     * Used when the fragment is recreated; the listener is then recovered in onCreate.
     */
    public ServiceProgramDialogFragment() {
    }

    public ServiceProgramDialogFragment(SubmitListener listener) {
        this.listener = listener;
    }

    public ServiceProgramDialogFragment(SubmitListener listener, String originalContent) {
        this.listener = listener;
        this.originalContent = originalContent;
    }

    /**
     * originalContent stays null here, so a dialog built with a custom layout starts in input
     * mode.
     */
    public ServiceProgramDialogFragment(SubmitListener submitListener, int layoutRes) {
        this.listener = submitListener;
        this.layoutRes = layoutRes;
    }

    private void initView(View view) {
        // Users who are not legal professionals get a different title and hint; legal
        // professionals keep the layout's own text.
        tvTittle.setText(UserUtils.isLegalProfessional() ? tvTittle.getText().toString() : "添加事务项");
        content.setHint(UserUtils.isLegalProfessional() ? content.getHint().toString() : "可根据企业实际情况添加其他事务项...");
        // Edit mode: the field is prefilled and disabled, send and the inline clear icon are
        // hidden, and the edit and delete buttons are shown.
        if (!TextUtils.isEmpty(originalContent)) {//显示初始内容
            mode = 1;
            content.setText(originalContent);
            tvEdit.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.VISIBLE);
            send.setVisibility(View.GONE);
            content.setEnabled(false);
            tvTittle.setText(UserUtils.isLegalProfessional() ? "自定义服务项" : "自定义事务项");
            iv_clear_ed.setVisibility(View.GONE);
        }
        // The watcher is added after the prefill above, so the counter changes only after the
        // first edit.
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter example: an empty field shows the 300-character hint, and 12 characters
                // show "12/300字". The inline clear icon stays hidden while the edit button is
                // visible, that is, while the field is still locked.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    iv_clear_ed.setVisibility(View.GONE);
                    tvNum.setText("300字以内");
                } else {
                    if (tvEdit.getVisibility() == View.VISIBLE) {
                        iv_clear_ed.setVisibility(View.GONE);
                    } else {
                        iv_clear_ed.setVisibility(View.VISIBLE);
                    }
                    tvNum.setText(content.getText().toString().length() + "/300字");
                }
            }
        });
    }

    private void bindClicks() {
        // The dialog dismisses first and then reports the trimmed text and the current mode; with
        // a null listener the text is dropped.
        send.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onSubmit(this, content.getText().toString().trim(), mode);
        });
        // Unlocks the field and puts the caret at the end of the original text, which the field
        // still holds at this point; mode stays 1.
        tvEdit.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(originalContent)) {
                content.requestFocus();
                content.setSelection(originalContent.length());
                ivClear.setVisibility(View.GONE);
                send.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                content.setEnabled(true);
                iv_clear_ed.setVisibility(View.VISIBLE);
            }
        });
        ivClear.setOnClickListener(v -> {
            if (null != listener) {
                // The delete confirmation appears only when a listener exists, and
                // DeleteConfirmListener handles the answer with this fragment.
                DialogUtils.showConfirmDialog(getContext(), UserUtils.isLegalProfessional() ? "确定删除自定义的服务方案？" : "确定删除自定义的事务项？", "", "确定，删除", "取消", false, false,
                        new DeleteConfirmListener(this));
            }
        });
        llBackgroundDialog.setOnClickListener(v -> handleDismiss());
        iv_close.setOnClickListener(v -> handleDismiss());
        // Emptying the field fires the watcher, which hides this icon and resets the counter text.
        iv_clear_ed.setOnClickListener(v -> content.setText(""));
    }

    /**
     * Asks whether to keep unsent changes before closing. Confirming submits the trimmed text as
     * send would; declining closes both dialogs without reporting.
     */
    private void handleDismiss() {
        if (mode == 1) {
            // originalContent is non-empty here, because mode becomes 1 only when it is. For
            // example, original "abc" and field "abc " trim to equal values, so the dialog closes
            // without asking.
            if (!originalContent.equals(content.getText().toString().trim())) {
                DialogUtils.showConfirmDialog(getContext(), "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的,使用", "不使用", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                if (listener != null) {
                                    DialogUtils.dismissDialog();
                                    dismiss();
                                    listener.onSubmit(ServiceProgramDialogFragment.this, content.getText().toString().trim(), mode);
                                }
                            }

                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismissDialog();
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }
        } else if (mode == 0) {
            // In input mode only non-blank text triggers the prompt; a field of spaces closes at
            // once.
            if (!TextUtils.isEmpty(content.getText().toString().trim())) {
                DialogUtils.showConfirmDialog(getContext(), "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的,使用", "不使用", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                if (listener != null) {
                                    DialogUtils.dismissDialog();
                                    dismiss();
                                    listener.onSubmit(ServiceProgramDialogFragment.this, content.getText().toString().trim(), mode);
                                }
                            }

                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismissDialog();
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * Set by a constructor or recovered in onCreate. When it is null, send and keep-changes report
     * nothing and delete shows no confirmation.
     */
    SubmitListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the two values written in onSaveInstanceState; mode is not saved because
        // initView derives it again from originalContent.
        if (savedInstanceState != null) {
            originalContent = savedInstanceState.getString("originalContent");
            layoutRes = savedInstanceState.getInt("layoutRes", -1);
        }
        // The parent fragment is checked before the activity, and only when no constructor
        // supplied a listener, as happens after recreation.
        if (listener == null && getParentFragment() instanceof SubmitListener) {
            listener = (SubmitListener) getParentFragment();
        } else if (listener == null && getActivity() instanceof SubmitListener) {
            listener = (SubmitListener) getActivity();
        }
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(-1 == layoutRes ? R.layout.pop_edit_service_program : layoutRes, null);
        ButterKnife.bind(this, view);
        // Any exception, for example when getDialog returns null because the fragment is shown
        // embedded, is logged and view creation continues.
        try {
            getDialog().getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        // Both calls touch bound views, so they must follow ButterKnife.bind.
        initView(view);
        bindClicks();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The listener is not saved; onCreate finds it again after recreation.
        outState.putString("originalContent", originalContent);
        outState.putInt("layoutRes", layoutRes);
    }

    /**
     * true shows the keyboard for the focused view, or toggles it implicitly when nothing has
     * focus. false hides it from the focused view's window and does nothing when no view has
     * focus. Returns at once when the fragment has no activity.
     */
    public void showKeyboard(final boolean isOpen) {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (isOpen) {
            if (getActivity().getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            } else {
                imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            }

        } else {
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }

    }

    /**
     * mode is 0 for new text and 1 when the dialog opened from originalContent.
     */
    public interface SubmitListener {
        void onSubmit(DialogFragment dialogFragment, String value, int mode);
    }
}
