/*
 * Concrete binding for the PDF list screen, with no variables. mapBindings fills four slots: the
 * FrameLayout root at 0, pdfListRecycler at 1, createPdfText at 2 and createPdfButton at 3. The
 * private constructor passes them to the base in button, text, list order. Dirty state is a single
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class PdfListBindingImpl extends PdfListBinding {

  /**
   * The ids map to slots 1 to 3, so the count of 4 given to mapBindings is the highest slot plus
   * one.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfListRecycler, 1);
    sViewsWithIds.put(R.id.createPdfText, 2);
    sViewsWithIds.put(R.id.createPdfButton, 3);
  }

  public final FrameLayout rootLayout;
  public long mDirtyFlags = -1L;

  public PdfListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private PdfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[3],
        (TextView) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root under the library's dataBinding tag key, so it can be
    // retrieved from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resetting to 1 keeps hasPendingBindings() true until the next executeBindings().
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
