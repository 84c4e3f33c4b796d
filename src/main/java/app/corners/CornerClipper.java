/*
 * Confines drawing to a path. drawClipped saves the canvas, clips to clipPath, runs the supplied
 * draw function, then restores, so the clip never affects later drawing on the same canvas.
 */
package app.corners;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CornerClipper {

    public RectF bounds = new RectF();

    public final Path clipPath = new Path();

    public final CornersHolder cornersHolder;

    public CornerClipper(CornersHolder cornersHolder) {
        Intrinsics.checkNotNullParameter(cornersHolder, "cornersHolder");
        this.cornersHolder = cornersHolder;
    }

    public final void drawClipped(Canvas canvas, Function1<? super Canvas, Unit> drawFunction) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(drawFunction, "drawFunction");
        // Restoring to this saved count undoes the clip and also any extra saves the draw function
        // left unbalanced.
        int saveCount = canvas.save();
        canvas.clipPath(this.clipPath);
        drawFunction.invoke(canvas);
        canvas.restoreToCount(saveCount);
    }
}
