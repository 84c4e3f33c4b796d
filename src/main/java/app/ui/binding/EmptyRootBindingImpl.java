/*
 * Concrete binding whose layout maps to a single RelativeLayout root and has no variables. The
 * constructor asks mapBindings for one slot, clears the root's layout tag, registers itself on the
 * root under the dataBinding tag key and invalidates. Each rebind only resets mDirtyFlags, so
 * hasPendingBindings goes from true to false after one executeBindings pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyRootBindingImpl extends EmptyRootBinding {

  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public EmptyRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // takes the views mapped before the base class is built
  private EmptyRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Returns true for any id, although no variable is kept.
    return true;
  }
}
