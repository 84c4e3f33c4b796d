/*
 * Abstract binding with the same shape as PdfListBinding, an extended floating action button and a
 * RecyclerView, kept as a distinct type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class PdfListWithFabBinding extends ViewDataBinding {

  public final ExtendedFloatingActionButton createPdfButton;

  public final RecyclerView pdfListRecycler;

  /**
   * Takes the button, the create text view and the recycler in that order, matching the subclass's
   * casts of slots 3, 2 and 1.
   */
  public PdfListWithFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton createPdfButton, TextView createPdfText,
      RecyclerView pdfListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPdfButton = createPdfButton;
    this.pdfListRecycler = pdfListRecycler;
  }
}
