/*
 * Abstract binding for a screen that holds a RecyclerView of PDFs and an extended floating action
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class PdfListBinding extends ViewDataBinding {

  public final ExtendedFloatingActionButton createPdfButton;

  public final RecyclerView pdfListRecycler;

  /**
   * The parameters follow the subclass's slot casts: the button first, then the text view, then
   * the recycler.
   */
  public PdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton createPdfButton, TextView createPdfText,
      RecyclerView pdfListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPdfButton = createPdfButton;
    this.pdfListRecycler = pdfListRecycler;
  }
}
