/* Stand-in for the NIM UI kit (not served on Maven Central): the text input of a chat screen, a
 * text box and a send button. */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;

public class InputPanel {
    /** The text box of the open chat, null when none is open. */
    public static EditText messageEditText;

    public InputPanel(Container container, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout bar = new LinearLayout(context);
        EditText edit = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (!text.isEmpty()) {
                container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text));
                edit.setText("");
            }
        });
        bar.addView(edit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        parent.addView(bar);
        messageEditText = edit;
    }

    /** This panel has no more-functions button: the send button always shows. */
    public static void hideMoreFunctionBtn() {
    }
}
