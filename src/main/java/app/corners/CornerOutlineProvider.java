package app.corners;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util.UiHelpers;

/**
 * Gives a view the rounded outline of its CornersHolder radii, so its shadow and outline clipping
 * follow the corners.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final CornersHolder cornersHolder;

    public CornerOutlineProvider(CornersHolder cornersHolder) {
        this.cornersHolder = cornersHolder;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void getOutline(View view, Outline outline) {
        CornersHolder c = cornersHolder;
        // Any path from API 30 on, before that only a convex one (a rounded rectangle is).
        Path path = new Path();
        UiHelpers.addRoundRect(path, new RectF(0, 0, view.getWidth(), view.getHeight()), c.topLeftRadius, c.topRightRadius, c.bottomRightRadius,
                c.bottomLeftRadius);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            outline.setPath(path);
        } else {
            outline.setConvexPath(path);
        }
    }
}
