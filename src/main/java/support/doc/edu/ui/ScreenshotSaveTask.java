/*
 * Runs one ScreenshotShareHelper.save so the disk write can happen away from the UI thread. On
 * success the callback gets the path that save returned. Any exception from save, including
 * IOException, goes to onFailed together with the requested file name.
 */
package support.doc.edu.ui;

import android.graphics.Bitmap;

/**
 * Saves on the thread that runs it and reports the result on the UI thread.
 */
public class ScreenshotSaveTask implements Runnable {
    public ScreenshotShareHelper helper;
    public Bitmap bitmap;
    public String name;
    public ScreenshotShareHelper.ShareCallback callback;

    public ScreenshotSaveTask(ScreenshotShareHelper helper, Bitmap bitmap, String name, ScreenshotShareHelper.ShareCallback callback) {
        this.helper = helper;
        this.bitmap = bitmap;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String path = helper.save(bitmap, name);
            helper.activity.runOnUiThread(() -> callback.onSaved(path));
        } catch (Exception e) {
            helper.activity.runOnUiThread(() -> callback.onFailed(name, e));
        }
    }
}
