/*
 * Tests FileDownloader.downloadFile against a MockWebServer. A served file is saved under the last
 * segment of its URL with the body unchanged. A 404 reports an error, gives no path and leaves no
 * file next to the saved one. Result records whatever the downloader reports, and await polls
 * until onComplete or a time limit.
 */
package com.minevan.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    /**
     * Fields start as null or false and are set only by the callbacks, so after await a null path
     * with a non-null error means a failed download.
     */
    static class Result implements FileDownloader.DownloadCallback {
        String path;
        Exception error;
        boolean complete;

        @Override
        public void onComplete() {
            complete = true;
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        @Override
        public void onSuccess(String result) {
            path = result;
        }

        /**
         * Waits up to 500 passes of 10 ms, about 5 seconds. Each pass idles the main looper so
         * callbacks posted there get to run under Robolectric. On timeout it returns without
         * failing, and the assertions that follow decide the test.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && !complete; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void savesAServedFileAndReportsAMissingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.setAppContext(app);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("report body"));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            Result ok = new Result();
            // The last path segment, "report.pdf", is expected to become the saved file's name.
            FileDownloader.downloadFile(app, server.url("/docs/report.pdf").toString(), ok);
            ok.await();
            assertNull(ok.error);
            assertEquals("report.pdf", new File(ok.path).getName());
            assertEquals("report body", new String(Files.readAllBytes(new File(ok.path).toPath()), "UTF-8"));

            Result missing = new Result();
            FileDownloader.downloadFile(app, server.url("/docs/gone.pdf").toString(), missing);
            missing.await();
            assertNotNull(missing.error);
            assertNull(missing.path);
            // The missing file is looked for in the same directory as report.pdf; the 404 must not
            // leave an empty or partial "gone.pdf" there.
            assertFalse(new File(new File(ok.path).getParent(), "gone.pdf").exists());
        } finally {
            server.shutdown();
        }
    }
}
