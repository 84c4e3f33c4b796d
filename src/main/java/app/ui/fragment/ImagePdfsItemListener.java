package app.ui.fragment;

import android.content.Context;

import app.db.PdfEntity;
import app.scroll.ItemActionListener;

import j.v.z;

import n.q.c.i_2;

/**
 * Handles the follow-up choice for one PDF entry.
 */
public final class ImagePdfsItemListener implements ItemActionListener {
    public final ImagePdfsFragment fragment;

    @Override
    public void onItemAction(int position, Object o) {
        PdfEntity pdf = (PdfEntity) o;
        i_2.e(pdf, "t");
        // Code 0 hands pdf.pdfPath to z.g1, and code 1 starts DeleteImagePdfTask. Any other code
        // is ignored.
        if(position == 0) {
            Context context = fragment.requireContext();
            i_2.d(context, "requireContext()");
            z.g1(context, pdf.pdfPath);
        } else if(position == 1) {
            ImagePdfsFragment owner = fragment;
            z.Y0(owner, null, null, new DeleteImagePdfTask(owner, pdf, null), 3, null);
        }

    }

    public ImagePdfsItemListener(ImagePdfsFragment fragment) {
        this.fragment = fragment;
    }
}
