/*
 * Concrete binding for a divider layout that holds only its root view and no variables. The public
 * constructor maps one view slot, index 0 being the root, then marks the binding dirty.
 * executeBindings only clears the flag because nothing is bound. MenuItemBindingImpl and
 * PdfItemBindingImpl drive it through their own invalidate, pending and execute calls.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerBindingImpl extends DividerBinding {

  public final View dividerView;
  public long mDirtyFlags = -1L;

  public DividerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // takes the views mapped before the base class is built
  private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.dividerView = (View) bindings[0];
    this.dividerView.setTag(null);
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
      // Setting 1 marks the divider stale. Parent rows call this from their own invalidateAll().
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and returns true, even though no variable is stored.
    return true;
  }
}
