package app.binding;

/**
 * The app's styleable arrays under the names the views read them by.
 */
public final class Styleables {
    /**
     * Indices 0-4: bottomLeftCornerRadius, bottomRightCornerRadius, cornersRadius,
     * topLeftCornerRadius, topRightCornerRadius.
     */
    public static final int[] RoundCornerRelativeLayout = com.calsalio.pdfmaker.R.styleable.RoundCornerRelativeLayout;

    private Styleables() {
    }
}
