/*
 * Abstract binding that exposes the input text field and the toolbar of its layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class InputTextBinding extends ViewDataBinding {

  public final AppCompatEditText inputEt;

  public final Toolbar toolbar;

  /**
   * Keeps the views the subclass looked up, after ViewDataBinding records the binding component,
   * root view and local field count.
   */
  public InputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.toolbar = toolbar;
  }
}
