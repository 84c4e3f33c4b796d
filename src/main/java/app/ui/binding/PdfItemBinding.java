/*
 * Abstract binding that exposes the view and delete text actions of a PDF item layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PdfItemBinding extends ViewDataBinding {

  public final TextView deletePdf;

  public final TextView viewPdf;

  /**
   * In the parameter order, deletePdf comes before viewPdf.
   */
  public PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletePdf, TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePdf = deletePdf;
    this.viewPdf = viewPdf;
  }
}
