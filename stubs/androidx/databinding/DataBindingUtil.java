// Stand-in for androidx.databinding's DataBindingUtil (databinding-runtime is served in no version):
// inflates and binds layouts through the app's merged mapper, loaded by name as the real one is.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper mapper;
    private static DataBindingComponent sDefaultComponent = null;

    /** The app's generated merged mapper, androidx.databinding.DataBinderMapperImpl. */
    static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                constructor.setAccessible(true);
                mapper = (DataBinderMapper) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("androidx.databinding.DataBinderMapperImpl is missing", e);
            }
        }
        return mapper;
    }

    /** The default binding component (none unless the app sets one). */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /**
     * Binds the views added to parent from child startChildren on, as inflated from layoutId; public
     * here, as the app's activities bind what setContentView added through it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        return (T) mapper().getDataBinder(component, children, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }
}
