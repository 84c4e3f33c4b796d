/*
 * Binds a list row to a PdfEntity. setVariable stores the model and sets bit 0x1, while
 * invalidateAll sets bit 0x2 and passes the call on to the included divider. executeBindings
 * writes the entity's pdfName into both text views and attaches a click listener that opens its
 * pdfPath. The divider is a child binding, so pending checks, invalidation and execution all reach
 * it through this row. One ClickListener is created lazily and reused, with only its item swapped
 * on later binds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.pdfmaker.R;

import app.db.PdfEntity;
import app.util.UiHelpers;

public class MenuItemBindingImpl extends MenuItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root LinearLayout at 0, titleText 1, itemContainer 2, subtitleText 3, the
    // included divider 4, logo 5 and menuButton 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    String[] sIncludesTags0 = {"divider_layout",};
    int[] sIncludesLayouts0 = new int[]{ R.layout.divider_layout,};
    // Entry 0 lists the includes directly under the root: the view tagged divider_layout uses
    // layout divider_layout, and its binding is stored in slot 4.
    sIncludes.layouts[0] = sIncludesTags0;
    sIncludes.indexes[0] = new int[]{ 4,};
    sIncludes.layoutIds[0] = sIncludesLayouts0;

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.menuButton, 6);
  }

  public final DividerBinding divider;
  public final RelativeLayout itemContainer;
  /**
   * Created on the first bind that has a model, then kept so later binds reuse the same listener
   * object.
   */
  public ClickListener clickListener;
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // takes the views mapped before the base class is built
  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[5],
        (ImageView) bindings[6], (TextView) bindings[3]);
    this.titleText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Pointing the divider back to this row makes its rebind requests go through the row.
    divider = (DividerBinding) bindings[4];
    if (divider != null) {
      divider.mContainingBinding = this;
    }
    this.itemContainer = (RelativeLayout) bindings[2];
    this.itemContainer.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setVariable that arrives during the bind
    // sets new bits and schedules another pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final PdfEntity model = this.model;
    String modelPdfName = null;
    ClickListener modelClickListener = null;
    // Bit 0x1 is set when a model is assigned and bit 0x2 by invalidateAll(). Masking with 0x3
    // rebinds on either one.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        modelPdfName = model.pdfName;
        // Example: a new row has flags 2 from invalidateAll, and setVariable(1, entity) makes them
        // 3. This branch then runs, creates the listener once and points it at the entity; later
        // binds keep that object and only replace item.
        modelClickListener = clickListener;
        if (modelClickListener == null) {
          modelClickListener = new ClickListener();
          this.clickListener = modelClickListener;
        }
        modelClickListener.item = model;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelPdfName);
      this.itemContainer.setOnClickListener(modelClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelPdfName);
    }
    divider.executeBindingsInternal();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean consumed = true;
    // 1 is the id of the model variable
    if (1 == variableId) {
      this.model = (PdfEntity) variable;
      synchronized (this) {
        // Flags bit 0x1 so the next executeBindings() rebinds the model's values.
        mDirtyFlags |= 0x1L;
      }
      super.requestRebind();
    } else {
      consumed = false;
    }
    return consumed;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (divider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2, kept apart from the model's 0x1; executeBindings() rebinds on either.
      mDirtyFlags = 2;
    }
    divider.invalidateAll();
    requestRebind();
  }

  /**
   * Click handler for the row container. item must be set before any click, because onClick reads
   * item.pdfPath directly.
   */
  public static class ClickListener implements View.OnClickListener {

    public PdfEntity item;

    @Override
    public void onClick(View view) {
      UiHelpers.openPdf(view.getContext(), item.pdfPath);
    }
  }
}
