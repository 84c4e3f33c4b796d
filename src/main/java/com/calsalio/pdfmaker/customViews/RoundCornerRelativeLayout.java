/*
 * Draws a RelativeLayout, both its own background and its children, through a CornerClipper built
 * from four corner radii read from XML attributes. The constructor builds one CornersHolder, which
 * the clipper shares with the outline provider on API 21 and up. onSizeChanged rebuilds the
 * clipper's bounds and path for each new size. draw and dispatchDraw hand their superclass drawing
 * to the clipper, so drawing relies on onSizeChanged having filled the path first.
 */
package com.calsalio.pdfmaker.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.UiHelpers;

import app.corners.CornerClipper;
import app.corners.CornersHolder;
import app.corners.CornerOutlineProvider;

import com.calsalio.pdfmaker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoundCornerRelativeLayout extends RelativeLayout
{
    /**
     * Owns the radii, bounds and clip path that sizing and drawing share.
     */
    public final CornerClipper cornerClipper;

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        CornersHolder cornersHolder;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerRelativeLayout, 0, 0);

        // cornersRadius is the shared radius; the others override single corners and fall back to it.
        float dimension = array.getDimension(R.styleable.RoundCornerRelativeLayout_cornersRadius, 0.0F);
        // Each corner takes its own attribute when set, otherwise the shared radius, otherwise 0.
        // For example, cornersRadius 8dp with topLeftCornerRadius 0dp gives a square top-left
        // corner and 8dp corners elsewhere, all in pixels.
        cornersHolder = new CornersHolder(array.getDimension(R.styleable.RoundCornerRelativeLayout_topLeftCornerRadius, dimension),
                array.getDimension(R.styleable.RoundCornerRelativeLayout_topRightCornerRadius, dimension),
                array.getDimension(R.styleable.RoundCornerRelativeLayout_bottomRightCornerRadius, dimension),
                array.getDimension(R.styleable.RoundCornerRelativeLayout_bottomLeftCornerRadius, dimension));
        array.recycle();

        this.cornerClipper = new CornerClipper(cornersHolder);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new CornerOutlineProvider(cornersHolder));
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18 the view draws in software, because hardware-accelerated canvases there
            // do not support clipPath.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        CornerClipper clipper = this.cornerClipper;
        // The path is reset before each rebuild so that shapes from earlier sizes do not pile up.
        // The rounded rect spans the whole view, from 0,0 to w,h.
        clipper.bounds = new RectF(0.0F, 0.0F, w, h);
        clipper.clipPath.reset();
        CornersHolder corners = clipper.cornersHolder;
        UiHelpers.addRoundRect(clipper.clipPath, clipper.bounds, corners.topLeftRadius, corners.topRightRadius, corners.bottomRightRadius, corners.bottomLeftRadius);
        clipper.clipPath.close();
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        final class DispatchDrawAction extends Lambda<Unit> implements Function1<Canvas, Unit>
        {
            DispatchDrawAction() {
                super(1);
            }

            @Override
            public Unit invoke(Canvas it) {
                // RoundCornerRelativeLayout.super reaches RelativeLayout's version from inside the
                // local class; calling the outer dispatchDraw instead would loop back through the
                // clipper without end.
                RoundCornerRelativeLayout.super.dispatchDraw(it);
                return Unit.INSTANCE;
            }
        }
        this.cornerClipper.drawClipped(canvas, new DispatchDrawAction());
    }

    @Override
    public void draw(Canvas canvas)
    {
        final class DrawAction extends Lambda<Unit> implements Function1<Canvas, Unit>
        {
            DrawAction() {
                super(1);
            }

            @Override
            public Unit invoke(Canvas it) {
                RoundCornerRelativeLayout.super.draw(it);
                return Unit.INSTANCE;
            }
        }
        // The view's own drawing, background included, goes through the same clipper as the
        // children.
        this.cornerClipper.drawClipped(canvas, new DrawAction());
    }
}
