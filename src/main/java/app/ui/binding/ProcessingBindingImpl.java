/*
 * Concrete binding for the progress card layout, whose root is a CardView. Three slots are mapped:
 * the root at 0, progressBar at 1 and processingText at 2. Nothing is bound, so the whole
 * lifecycle is invalidateAll setting mDirtyFlags to 1 and executeBindings setting it back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.pdfmaker.R;

public class ProcessingBindingImpl extends ProcessingBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.processingText, 2);
  }

  public final CardView cardRoot;
  public long mDirtyFlags = -1L;

  public ProcessingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private ProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the text view before the progress bar.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[1]);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the new binding dirty and schedules a rebind as the last step, once every field is
    // assigned.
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
