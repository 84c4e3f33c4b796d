/*
 * Acts on the choice made in the options shown for one text PDF, either opening the file or
 * launching a delete coroutine in the fragment's scope.
 */
package app.ui.fragment;

import android.content.Context;

import app.db.PdfEntity;
import app.scroll.ItemActionListener;

import app.util.UiHelpers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class TextPdfsItemListener implements ItemActionListener {
    public final TextPdfsFragment fragment;

    @Override
    public void onItemAction(int position, Object o) {
        // The raw interface type accepts any object, so a non-PdfEntity argument throws
        // ClassCastException here.
        PdfEntity pdf = (PdfEntity) o;
        Intrinsics.checkNotNullParameter(pdf, "t");
        // Code 0 hands pdf.pdfPath to UiHelpers.openPdf, and code 1 starts DeleteTextPdfTask. Any other code is
        // ignored.
        if(position == 0) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            UiHelpers.openPdf(context, pdf.pdfPath);
          } else if(position == 1) {
            TextPdfsFragment owner = fragment;
            // The fragment serves as the CoroutineScope, so the delete task runs under that
            // scope's context with the default start.
            BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTextPdfTask(owner, pdf, null));
          }
    }

    public TextPdfsItemListener(TextPdfsFragment fragment) {
        this.fragment = fragment;
    }

}
