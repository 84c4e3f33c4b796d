package app.ui.tags;

import com.calsalio.pdfmaker.ui.activity.CreatePdfActivity;

import n.q.c.i_2;

/**
 * Fixed once at class load, so renaming the activity class changes TAG.
 */
public final class PdfActivityTag {
    public static final String TAG;

    static {
        String simpleName = CreatePdfActivity.class.getSimpleName();
        i_2.d(simpleName, "CreatePdfActivity::class.java.simpleName");
        TAG = simpleName;
    }
}
