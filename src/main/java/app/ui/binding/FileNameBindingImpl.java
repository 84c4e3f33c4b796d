/*
 * Concrete binding for the file-name layout. mapBindings fills three slots: the root
 * RelativeLayout at 0, saveButton at 1 and fileNameEt at 2. The private constructor hands slots 2
 * and 1 to the abstract base. There are no variables, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.pdfmaker.R;

public class FileNameBindingImpl extends FileNameBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, as the
   * constructor's cast shows.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveButton, 1);
    sViewsWithIds.put(R.id.fileNameEt, 2);
  }

  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public FileNameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 3 must be at least the highest index in sViewsWithIds plus one, or mapBindings
    // would have no slot for fileNameEt.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private FileNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[2], (AppCompatButton) bindings[1]);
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
      // Setting 1 rather than clearing keeps hasPendingBindings() true until executeBindings() runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
