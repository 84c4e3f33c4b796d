/*
 * Concrete binding for the list-with-button layout, mapped the same way as PdfListBindingImpl: the
 * FrameLayout root at slot 0, the recycler at 1, the create text at 2 and the create button at 3.
 * No variables exist, so setVariable accepts any id and executeBindings only clears the dirty
 * flag.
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

public class PdfListWithFabBindingImpl extends PdfListWithFabBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfListRecycler, 1);
    sViewsWithIds.put(R.id.createPdfText, 2);
    sViewsWithIds.put(R.id.createPdfButton, 3);
  }

  public final FrameLayout rootLayout;
  public long mDirtyFlags = -1L;

  public PdfListWithFabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Example: mapBindings returns a four-element array, and the private constructor casts
    // bindings[3] to the button, bindings[2] to the text view and bindings[1] to the recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private PdfListWithFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[3],
        (TextView) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's layout tag once the root has been mapped.
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
