// Stand-in for androidx.databinding's DataBinderMapper under its short name (databinding-runtime is
// served in no version): maps a layout id and its inflated views to their binding.
package j.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b {

    /** The mappers this one depends on (collectDependencies). */
    public List<b> a() {
        return Collections.emptyList();
    }

    /** The binding of the layout inflated into view, or null for a layout this mapper doesn't know. */
    public abstract ViewDataBinding b(d component, View view, int layoutId);

    /** The binding of a layout inflated into several root views, or null. */
    public abstract ViewDataBinding c(d component, View[] views, int layoutId);
}
