// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is served in no version):
// maps a layout id and its inflated views to their binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding of the layout inflated into view, or null for a layout this mapper doesn't know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding of a layout inflated into several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
