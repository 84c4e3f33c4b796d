package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ImageModel;

/**
 * Holds the primary and secondary image views, plus a presenter field that the constructor leaves
 * null.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {

  public ImageModel presenter;

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryImage, ImageView secondaryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }
}
