/*
 * Concrete binding for the tabbed screen, which has a CoordinatorLayout root. mapBindings fills
 * four slots: the root at 0, toolbar at 1, tabLayout at 2 and viewPager at 3. The base receives
 * them as tab layout, toolbar, pager. No variables are bound, so the only work is keeping
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calsalio.pdfmaker.R;
import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public final CoordinatorLayout rootLayout;
  public long mDirtyFlags = -1L;

  public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 is the highest id slot, 3, plus one for the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (Toolbar) bindings[1],
        (ViewPager2) bindings[3]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views depend on data here, so clearing the flag is the whole bind.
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
      // The constructor calls this last, so hasPendingBindings() reports pending work until
      // executeBindings() first runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is treated as consumed, even though nothing is stored.
    return true;
  }
}
