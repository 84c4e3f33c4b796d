/*
 * Abstract binding for a progress card that exposes its processing text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProcessingBinding extends ViewDataBinding {

  public final TextView processingText;

  /**
   * Keeps the processing text view after the base class records the component and root.
   */
  public ProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView processingText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processingText = processingText;
  }
}
