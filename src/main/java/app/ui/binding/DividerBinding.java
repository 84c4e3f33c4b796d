/*
 * Abstract data-binding type for the divider layout; it adds no views or variables to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
