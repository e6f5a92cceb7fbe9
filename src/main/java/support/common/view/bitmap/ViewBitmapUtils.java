package support.common.view.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public class ViewBitmapUtils {

    /**
     * Draws the view into a new bitmap. A view not laid out at its current size yet is first
     * measured from its layout params (wrap or match: its content size) and laid out in place.
     */
    public static Bitmap createBitmap(View view) {
        if (view.isLayoutRequested() || view.getWidth() == 0 || view.getHeight() == 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A missing size or a negative one (MATCH_PARENT, WRAP_CONTENT) is measured
            // UNSPECIFIED, so the view takes its content size. A positive size is used exactly.
            view.measure(spec(lp == null ? 0 : lp.width), spec(lp == null ? 0 : lp.height));
            // The view keeps its current left and top and only takes the measured size.
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
        }
        // Bitmap.createBitmap throws when the width or height is still 0, for example with empty
        // content.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int spec(int size) {
        // Example: 300 gives EXACTLY 300, while -2 or 0 gives UNSPECIFIED.
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
