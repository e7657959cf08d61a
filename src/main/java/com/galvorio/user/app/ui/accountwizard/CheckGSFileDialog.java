/*
 * Lists the given strings in a plain list dialog titled 附件. Tapping one closes the dialog and
 * opens that string in the web view page under the same title.
 */
package com.galvorio.user.app.ui.accountwizard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

import java.util.List;

/**
 * The attachments of a published debt; a tap opens the file.
 */
public class CheckGSFileDialog extends Dialog {

    public CheckGSFileDialog(Activity activity, List<String> files) {
        super(activity);
        setTitle("附件");
        ListView list = new ListView(activity);
        // The adapter and the click handler read the same list, so a tapped position always points
        // at the string shown in that row.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, files));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            CommonWebViewActivity.start(activity, files.get(position), "附件");
        });
        setContentView(list);
    }
}
