/*
 * Concrete binding for the selected-images screen. mapBindings fills five slots: the root
 * RelativeLayout at 0, then toolbar, selectedImagesRecycler, imageContainer and selectedImage at 1
 * to 4. The private constructor hands slots 3, 4, 2 and 1 to the base. There are no variables, and
 * mDirtyFlags is the only state, switched between 1 and 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.R;
import com.calsalio.pdfmaker.customViews.RoundCornerRelativeLayout;

public class SelectedImagesBindingImpl extends SelectedImagesBinding {

  /**
   * Each id's number is the array slot its view lands in. A new view needs a new slot and a larger
   * count in the mapBindings call.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.selectedImagesRecycler, 2);
    sViewsWithIds.put(R.id.imageContainer, 3);
    sViewsWithIds.put(R.id.selectedImage, 4);
  }

  public final RelativeLayout rootLayout;
  public long mDirtyFlags = -1L;

  public SelectedImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private SelectedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RoundCornerRelativeLayout) bindings[3],
        (ImageView) bindings[4], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding under the dataBinding key, so the binding can be retrieved
    // from the view.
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
      // Setting 1 makes hasPendingBindings() report pending work until executeBindings() clears it.
      // The constructor calls this last, after every field is set.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
