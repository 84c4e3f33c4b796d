// Stand-in for androidx.databinding's DataBindingUtil under its short name (databinding-runtime is
// served in no version); hands on to the DataBindingUtil stand-in.
package j.j;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class e {

    /** The default binding component (none unless the app sets one). */
    public static d b = null;

    /** Binds the views setContentView (or an attaching inflate) added to parent from startChild on. */
    public static <T extends ViewDataBinding> T b(d component, ViewGroup parent, int startChild, int layoutId) {
        return DataBindingUtil.bindToAddedViews(component, parent, startChild, layoutId);
    }

    /** Inflates layoutId and binds it. */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, b);
    }
}
