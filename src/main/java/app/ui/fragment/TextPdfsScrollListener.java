/*
 * Applies FabScrollListener's hide-on-scroll-down behaviour to the text list's create button; only
 * the button goes to the base class.
 */
package app.ui.fragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.binding.PdfListWithFabBinding;
import app.scroll.FabScrollListener;

public final class TextPdfsScrollListener extends FabScrollListener {
    public TextPdfsScrollListener( PdfListWithFabBinding binding, ExtendedFloatingActionButton fab) {
        super(fab);
    }
}
