/*
 * Concrete binding for the text-input layout. mapBindings fills three slots: the root
 * RelativeLayout at 0, toolbar at 1 and inputEt at 2. The private constructor passes slot 2 and
 * then slot 1, the order the base parameters expect. With no variables, the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.pdfmaker.R;

public class InputTextBindingImpl extends InputTextBinding {

  /**
   * Id-to-slot table for mapBindings. Changing a number here means changing the matching cast in
   * the private constructor; for example, inputEt at 2 is read back as bindings[2].
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.inputEt, 2);
  }

  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public InputTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private InputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (Toolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root under the library's dataBinding tag key, which is where
    // DataBindingUtil.getBinding looks it up.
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
      // Any non-zero value makes hasPendingBindings() report pending work, and only
      // executeBindings() sets it back to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
