/*
 * Keeps shared static state for the doc screen: a list of DocItem entries and at most one progress
 * dialog. addItem fills a new DocItem from its arguments and appends it, keeping duplicates.
 * showLoading first dismisses any dialog it holds, so only the newest one stays referenced.
 */
package support.doc.edu.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DocDialogHelper {
    public static List<DocItem> items = new ArrayList<>();
    public static Dialog loading;

    public static void addItem(String content, String name, int imageRes, int width, int height) {
        DocItem item = new DocItem();
        item.content = content;
        item.name = name;
        item.imageRes = imageRes;
        item.width = width;
        item.height = height;
        items.add(item);
    }

    public static void showLoading(Context context, String message) {
        dismissLoading();
        loading = ProgressDialog.show(context, null, message);
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
