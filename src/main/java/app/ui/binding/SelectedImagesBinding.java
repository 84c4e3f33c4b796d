/*
 * Abstract binding for a screen with a toolbar, a RecyclerView of selected images and a rounded
 * image container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.customViews.RoundCornerRelativeLayout;

public abstract class SelectedImagesBinding extends ViewDataBinding {

  public final RecyclerView selectedImagesRecycler;

  public final Toolbar toolbar;

  /**
   * Takes the container, the image view, the recycler and the toolbar in the order the subclass
   * casts slots 3, 4, 2 and 1.
   */
  public SelectedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerRelativeLayout imageContainer, ImageView selectedImage,
      RecyclerView selectedImagesRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedImagesRecycler = selectedImagesRecycler;
    this.toolbar = toolbar;
  }
}
