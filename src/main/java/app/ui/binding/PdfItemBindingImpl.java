/*
 * Binds a PDF item layout that has no variables but contains two included divider layouts, each
 * with its own DividerBinding. The row's dirty flag and both dividers' flags move together.
 * invalidateAll sets all three, executeBindings clears the row's flag and then runs each divider,
 * and hasPendingBindings is true while any of them is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.pdfmaker.R;

public class PdfItemBindingImpl extends PdfItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, divider1 at 1, divider2 at 2, viewPdf at 3 and deletePdf at 4.
    // The two include entries under the root go to slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] sIncludesTags0 = {"divider_layout", "divider_layout",};
    int[] sIncludesLayouts0 = new int[]{ R.layout.divider_layout,
        R.layout.divider_layout,};
    sIncludes.layouts[0] = sIncludesTags0;
    sIncludes.indexes[0] = new int[]{ 1, 2,};
    sIncludes.layoutIds[0] = sIncludesLayouts0;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPdf, 3);
    sViewsWithIds.put(R.id.deletePdf, 4);
  }

  public final DividerBinding divider1;
  public final LinearLayout rootLayout;
  public final DividerBinding divider2;
  public long mDirtyFlags = -1L;

  public PdfItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private PdfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is deletePdf and slot 3 is viewPdf, matching the base constructor's parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3]);
    // Each divider gets this row as its containing binding, so its rebind requests go through the
    // row.
    divider1 = (DividerBinding) bindings[1];
    if (divider1 != null) {
      divider1.mContainingBinding = this;
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    divider2 = (DividerBinding) bindings[2];
    if (divider2 != null) {
      divider2.mContainingBinding = this;
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Each divider's bindings run only after this row's own flags are cleared.
    divider1.executeBindingsInternal();
    divider2.executeBindingsInternal();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The dividers are checked in order, and the check stops at the first one with pending work.
    if (divider1.hasPendingBindings()) {
      return true;
    }
    if (divider2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Invalidating the row also invalidates both dividers before requestRebind() runs.
    divider1.invalidateAll();
    divider2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
