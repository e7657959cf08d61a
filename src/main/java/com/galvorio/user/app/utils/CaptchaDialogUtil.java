/*
 * Shows a blocking addition question before a code is sent, then reports the outcome through
 * Callback; on success the validate string echoes the whole equation.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.Random;

/**
 * 发送验证码前的人机校验：回答一道两位数加法题。答对回调 onSuccess(校验串)，答错或取消回调 onFailure
 */
public class CaptchaDialogUtil {

    public interface Callback {
        void onSuccess(String validate);

        void onFailure(String msg);
    }

    public static void show(Activity activity, Callback callback) {
        Random random = new Random();
        // Both operands fall in 10..99, so the answer is 20..198; for example 37 and 58 expect
        // "95" and pass "37+58=95" to onSuccess.
        int a = 10 + random.nextInt(90);
        int b = 10 + random.nextInt(90);
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Since the dialog is not cancelable, the back key and outside taps cannot close it, so
        // closing takes one of the two buttons, and each button fires one callback.
        new AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setMessage(a + " + " + b + " = ?")
                .setView(input)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> {
                    // The input is trimmed, so " 95 " also passes.
                    if (String.valueOf(a + b).equals(input.getText().toString().trim())) {
                        callback.onSuccess(a + "+" + b + "=" + (a + b));
                    } else {
                        callback.onFailure("验证失败，请重试");
                    }
                })
                .setNegativeButton("取消", (d, w) -> callback.onFailure("已取消验证"))
                .show();
    }
}
