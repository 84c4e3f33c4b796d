/*
 * Abstract binding type for a layout that exposes no named views or variables beyond its root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRootBinding extends ViewDataBinding {

  public EmptyRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
