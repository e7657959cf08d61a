/*
 * An EditText that regroups its digits into blocks of four separated by spaces after each edit. A
 * TextWatcher strips the spaces, regroups the rest, and writes it back. One flag stops the watcher
 * reacting to its own rewrite, and another records a backspaced space so the digit before it is
 * removed too. getTextWithoutSpace returns the bare digits.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框：每四位自动空一格
 */
public class BankNoEditText extends AppCompatEditText {

    public BankNoEditText(Context context) {
        this(context, null);
    }

    public BankNoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            // True only while this watcher is rewriting the text, because s.replace calls the
            // watcher again synchronously.
            private boolean formatting;
            private int spaceDeletedAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records where a single space was removed by one deletion. Without this,
                // regrouping would put the space back and backspace would seem to do nothing.
                spaceDeletedAt = (!formatting && count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String text = s.toString();
                if (spaceDeletedAt > 0 && spaceDeletedAt <= text.length()) {
                    // Also drops the character before the removed space. For example, backspacing
                    // the space in "1234 5678" leaves "12345678" with spaceDeletedAt 4; cutting
                    // index 3 gives "1235678", which regroups as "1235 678".
                    text = text.substring(0, spaceDeletedAt - 1) + text.substring(spaceDeletedAt);
                }
                // Only spaces are removed, so any other character is regrouped as if it were a
                // digit.
                String digits = text.replace(" ", "");
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before indexes 4, 8, 12 and so on: "12345678" becomes "1234
                    // 5678".
                    if (i > 0 && i % 4 == 0) formatted.append(' ');
                    formatted.append(digits.charAt(i));
                }
                // Writing only when the text differs stops the watcher endlessly rewriting its own
                // output.
                if (!formatted.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /**
     * 去掉空格后的卡号
     */
    public String getTextWithoutSpace() {
        // Gives "" rather than null when there is no text.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
