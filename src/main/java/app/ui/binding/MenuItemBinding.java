/*
 * Abstract binding for a list row that shows a PdfEntity through a title and a subtitle text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.db.PdfEntity;

public abstract class MenuItemBinding extends ViewDataBinding {

  /**
   * The row's current entity. The subclass stores it in setVariable and reads it in
   * executeBindings.
   */
  public PdfEntity model;

  public final TextView titleText;

  public final TextView subtitleText;

  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView logo, ImageView menuButton, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
