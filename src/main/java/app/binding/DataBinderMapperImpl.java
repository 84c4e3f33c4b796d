/*
 * Turns a layout resource id and an inflated root view into that layout's generated binding
 * object. LAYOUT_IDS maps each id to a case number, and the single-view getDataBinder checks the
 * root's tag against the expected "layout/<name>_0" string before constructing the matching
 * binding class. The View[] overload checks only that a mapped layout's first view has a tag, then
 * returns null. collectDependencies returns two further mappers from other packages.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.TabsBindingImpl;
import app.ui.binding.InputTextBindingImpl;
import app.ui.binding.RelativeLayoutBindingImpl;
import app.ui.binding.ProcessingBindingImpl;
import app.ui.binding.FileNameBindingImpl;
import app.ui.binding.PdfItemBindingImpl;
import app.ui.binding.DividerBindingImpl;
import app.ui.binding.PdfListBindingImpl;
import app.ui.binding.PdfListWithFabBindingImpl;
import app.ui.binding.EmptyRootBindingImpl;
import app.ui.binding.MenuItemBindingImpl;
import app.ui.binding.ImagePreviewBindingImpl;
import app.ui.binding.SelectedImagesBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to case numbers 1 to 13. SparseIntArray.get returns 0 for an unknown
   * id, and both getDataBinder methods treat 0 as a layout they do not handle.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

  static {
    // Each number here must match a case in getDataBinder's switch. Adding a layout needs both a
    // new entry and a new case.
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.activity_create_image_p_d_f, 1);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.activity_create_pdf, 2);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.activity_home, 3);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.activity_splash, 4);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.custom_progress_dialog, 5);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.dialog_enter_file_name, 6);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.dialog_pdf_options, 7);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.divider_layout, 8);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.fragment_image_pdfs, 9);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.fragment_text_pdfs, 10);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.item_add_image, 11);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.item_pdf, 12);
    LAYOUT_IDS.put(com.calsalio.pdfmaker.R.layout.item_selected_images, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call. The capacity of 2 matches the
    // two entries added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beebush.imagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: item_pdf's id gives 12, which leads to case 12, which builds MenuItemBindingImpl
    // only when the tag equals "layout/item_pdf_0".
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so an untagged view of an
      // unmapped layout yields null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a null-safe, exact comparison. A tag that is not
          // that exact String, such as another object type or a different suffix, falls through to
          // the exception below.
          if ("layout/activity_create_image_p_d_f_0".equals(tag)) {
            return new SelectedImagesBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag so a mismatched layout and view pairing can be
          // identified from the log.
          throw new IllegalArgumentException("The tag for activity_create_image_p_d_f is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_create_pdf_0".equals(tag)) {
            return new InputTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_pdf is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_home_0".equals(tag)) {
            return new TabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new RelativeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/custom_progress_dialog_0".equals(tag)) {
            return new ProcessingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_enter_file_name_0".equals(tag)) {
            return new FileNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_file_name is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_pdf_options_0".equals(tag)) {
            return new PdfItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_options is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/divider_layout_0".equals(tag)) {
            return new DividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for divider_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_image_pdfs_0".equals(tag)) {
            return new PdfListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pdfs is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_text_pdfs_0".equals(tag)) {
            return new PdfListWithFabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_pdfs is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_add_image_0".equals(tag)) {
            return new EmptyRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_selected_images_0".equals(tag)) {
            return new ImagePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_images is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each case from 1 to 13 either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is what makes the views[0] read
    // below valid.
    if(views == null || views.length == 0) {
      return null;
    }
    final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only the first view's tag is checked, and a missing tag on a mapped layout fails with the
    // same message as the single-view overload.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
    }
    // Every path here ends in null, so none of the mapped layouts gets a binding built from
    // several root views.
    return null;
  }

}
