/* Stand-in for the NIM UI kit (not served on Maven Central): the image picker. It asks the
 * system's gallery ("from" 1) or camera ("from" 2) for images, copies them to files and answers
 * with "photo_list" (PhotoInfo list) and "file_path" (the first file). It does not crop. */
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Replaces the kit's in-app gallery with the system's pickers. onCreate sends one gallery or
 * camera request unless the activity is being restored. onActivityResult copies the answered
 * images to files, up to the size limit, and finishes with RESULT_CANCELED when none came or a
 * copy failed.
 */
public class PickImageActivity extends Activity {
    private static final int REQUEST = 1;

    /**
     * supportOriginal, crop, outputX and outputY are dropped here, whereas the kit's picker crops
     * to outputX by outputY when asked.
     */
    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect,
                             int maxCount, boolean supportOriginal, boolean crop, int outputX, int outputY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", outPath);
        intent.putExtra("muti_select_mode", multiSelect);
        intent.putExtra("muti_select_size_limit", maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getIntExtra("from", 1) == 2) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra("muti_select_mode", false));
        }
        startActivityForResult(intent, REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        try {
            if (resultCode == RESULT_OK && data != null) {
                int limit = getIntent().getIntExtra("muti_select_size_limit", 9);
                Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                ClipData clip = data.getClipData();
                if (bitmap != null) {
                    String path = getIntent().getStringExtra("file_path");
                    File file = path != null ? new File(path) : cacheFile(0);
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    photos.add(photo(file));
                } else if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                        photos.add(copy(clip.getItemAt(i).getUri(), i));
                    }
                } else if (data.getData() != null) {
                    photos.add(copy(data.getData(), 0));
                }
            }
        } catch (Exception e) {
            photos.clear();
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("photo_list", photos)
                    .putExtra("file_path", photos.get(0).getAbsolutePath()));
        }
        finish();
    }

    private File cacheFile(int index) {
        return new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private PhotoInfo copy(Uri uri, int index) throws Exception {
        File file = cacheFile(index);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return photo(file);
    }

    private static PhotoInfo photo(File file) {
        PhotoInfo photo = new PhotoInfo();
        photo.setAbsolutePath(file.getAbsolutePath());
        return photo;
    }
}
