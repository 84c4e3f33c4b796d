package app.ui.tags;

import com.calsalio.pdfmaker.ui.activity.CreateImagePDFActivity;

import n.q.c.i_2;

/**
 * Fixed once at class load, so renaming the activity class changes TAG.
 */
public final class ImagePdfActivityTag {
    public static final String TAG;

    static {
        String simpleName = CreateImagePDFActivity.class.getSimpleName();
        i_2.d(simpleName, "CreateImagePDFActivity::class.java.simpleName");
        TAG = simpleName;
    }
}
