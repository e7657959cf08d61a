// Stand-in for the TBS file reader (the Tencent TBS file SDK, a vendor download, not on Maven
// Central): a plain stand-in that shows the file's name and, for a plain-text file, its text.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private FrameLayout container;

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    /** Returns 0 when the file was shown, -1 when it does not exist. */
    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout root) {
        File file = new File(params.getString("filePath", ""));
        if (!file.isFile()) return -1;
        String text = file.getName();
        if ("txt".equalsIgnoreCase(params.getString("fileExt"))) {
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return -1;
            }
        }
        TextView view = new TextView(context);
        view.setText(text);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(view);
        root.addView(scroll);
        container = root;
        return 0;
    }

    public void closeFileReader() {
        if (container != null) container.removeAllViews();
        container = null;
    }
}
