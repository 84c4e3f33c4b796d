/*
 * Applies FabScrollListener's hide-on-scroll-down behaviour to the image list's create button;
 * only the button is passed on to the base class.
 */
package app.ui.fragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.PdfListBinding;
import app.scroll.FabScrollListener;

public final class ImagePdfsScrollListener extends FabScrollListener {
    public ImagePdfsScrollListener(PdfListBinding binding,
                                   ExtendedFloatingActionButton fab) {
        super(fab);
    }
}
