/*
 * Gives the folder for document images under the app's external pictures directory, and shares an
 * image file through a chooser as a content URI with read permission granted.
 */
package support.doc.edu.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the share images are kept and how they are handed to other apps (content URIs from the
 * FileProvider declared in the manifest).
 */
public class DocFileManager {
    public Context context;

    public DocFileManager(Context context, String security) {
        this.context = context;
    }

    public String getSaveDir() {
        // This only builds the path; the edu_doc folder is not created here.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/edu_doc";
    }

    public void shareImage(Context context, String path) {
        shareImageWithText(context, path, "");
    }

    public void shareImageWithText(Context context, String path, String text) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Without this grant the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享图片"));
    }
}
