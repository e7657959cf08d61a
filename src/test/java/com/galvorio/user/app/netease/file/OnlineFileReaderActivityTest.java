/*
 * Opens OnlineFileReaderActivity on a link served by FakeBackend and follows it to
 * FileReaderActivity. The online screen stores the file in the app cache dir and starts the reader
 * with that local path. The reader must show the name, a bottom bar, an open button that fires an
 * ACTION_VIEW intent, and an email popup that closes once an address is sent. The backend is
 * stopped after the test.
 */
package com.galvorio.user.app.netease.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.browser.FileReaderActivity;
import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OnlineFileReaderActivityTest {

    @After
    public void tearDown() {
        // Stopping the backend here frees it for the next test's start.
        FakeBackend.stop();
    }

    @Test
    public void onlineReportIsDownloadedThenShownWithItsSendBar() throws Exception {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        String link = FakeBackend.url() + "report/催款函.txt";
        // The same link goes in as both filePath and url. The file name becomes the local copy's
        // name and the reader's title.
        Intent open = new Intent().putExtra("filePath", link).putExtra("fileName", "催款函.txt").putExtra("url", link);
        OnlineFileReaderActivity online = Robolectric.buildActivity(OnlineFileReaderActivity.class, open).setup().get();

        Intent reader = null;
        // Polls up to 100 times at 50 ms, about 5 s in all. The sleep lets work off the main
        // thread progress in real time, and idle runs whatever it posted to the main looper before
        // the started intent is checked.
        for (int i = 0; i < 100 && reader == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            reader = shadowOf(online).getNextStartedActivity();
        }
        assertNotNull(reader);
        assertEquals(FileReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives the path of the copy in the cache dir, not the link.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "催款函.txt").getAbsolutePath(), reader.getStringExtra("filePath"));

        FileReaderActivity shown = Robolectric.buildActivity(FileReaderActivity.class, reader).setup().get();
        assertEquals("催款函.txt", ((TextView) shown.findViewById(R.id.tv_title_center)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_title_right).getVisibility());
        assertEquals("说明", ((TextView) shown.findViewById(R.id.tv_title_right)).getText().toString());
        // The open button reads its word, so a finger finds it and it hands the file to another app.
        TextView openIn = shown.findViewById(R.id.iv_title_right);
        assertEquals("打开", openIn.getText().toString());
        ScreenKit.tap(shown, openIn);
        Intent other = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        // the e-mail popup's box asks for the address, and a finger on its send word sends the report there
        ScreenKit.tap(shown, shown.findViewById(R.id.tv_send_email));
        // The latest popup window the app showed is taken as the email popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText address = popup.getContentView().findViewById(R.id.email);
        assertEquals("请输入接收报告的邮箱", address.getHint().toString());
        address.setText("li@example.com");
        ScreenKit.tap(popup.getContentView().findViewById(R.id.send));
        assertFalse(popup.isShowing()); // the address passed its checks and the report went off to it
    }
}
