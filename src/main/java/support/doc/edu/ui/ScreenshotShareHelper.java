/*
 * Writes bitmaps as PNG files under one directory, and defines the callback through which
 * ScreenshotSaveTask reports each save. ScreenshotSaveTask posts those results through this
 * helper's activity.
 */
package support.doc.edu.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotShareHelper {
    public Activity activity;
    public String saveDir;

    public interface ShareCallback {
        void onSaved(String path);

        void onFailed(String name, Exception e);
    }

    public ScreenshotShareHelper(Activity activity, String saveDir) {
        this.activity = activity;
        this.saveDir = saveDir;
    }

    // 把图片以 PNG 写入 saveDir/name, 返回文件路径
    public String save(Bitmap bitmap, String name) throws IOException {
        File dir = new File(saveDir);
        // The result of mkdirs is ignored, so a directory that cannot be made surfaces as an
        // exception from the FileOutputStream constructor. A file that already has this name is
        // overwritten.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
