/*
 * Abstract binding that exposes the file-name text field and the save button of its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FileNameBinding extends ViewDataBinding {

  public final EditText fileNameEt;

  public final AppCompatButton saveButton;

  /**
   * Stores the two views the subclass found through mapBindings, after the base class records the
   * binding component and root.
   */
  public FileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fileNameEt, AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameEt = fileNameEt;
    this.saveButton = saveButton;
  }
}
