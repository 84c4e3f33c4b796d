package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerBindingImpl extends DividerBinding {

  public final View dividerView;
  public long mDirtyFlags = -1L;

  public DividerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot holds the divider view itself, at index 0.
    this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 1, null, null));
  }

  // takes the views mapped before the base class is built
  private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.dividerView = (View) bindings[0];
    this.dividerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean d() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void e() {
    synchronized (this) {
      // Setting 1 marks the divider stale. Parent rows call this from their own e().
      mDirtyFlags = 1;
    }
    j();
  }

  @Override
  public boolean k(int variableId, Object variable) {
    return true;
  }
}
