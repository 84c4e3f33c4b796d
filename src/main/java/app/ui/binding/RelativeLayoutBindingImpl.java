/*
 * Concrete binding for a layout mapped to a single RelativeLayout root, with no variables. The
 * constructor takes one slot from mapBindings, clears the root's tag, registers itself on the root
 * and invalidates. executeBindings then only resets mDirtyFlags, so hasPendingBindings reports
 * false until the next invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutBindingImpl extends RelativeLayoutBinding {

  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public RelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // takes the views mapped before the base class is built
  private RelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.rootLayout = (RelativeLayout) bindings[0];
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
    // Reports every variable id as handled, although nothing is stored.
    return true;
  }
}
