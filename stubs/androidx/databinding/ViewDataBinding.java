// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is served in no version),
// with the members the app's generated binding classes call; they set mContainingBinding and call
// executeBindingsInternal on their included bindings directly, so those two are public here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    private final View mRoot;
    /** The binding whose layout includes this one, or null (set as setContainedBinding does). */
    public ViewDataBinding mContainingBinding;
    private boolean pendingRebind;
    private boolean executing;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    // The app's bindings use no binding adapters and observe no fields: component and count go unused.
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Executes the bindings. */
    protected abstract void executeBindings();

    /** Whether a binding is pending. */
    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Sets a layout variable; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object variable);

    /** Executes this binding's pending bindings, as a containing binding does for an included one. */
    public void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Executes pending bindings now, from the outermost containing binding down. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /** Asks for a rebind: the outermost binding executes on the main thread's next turn. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(rebind);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Maps the views under root to numBindings slots: the root by its "layout/NAME_0" tag to 0,
     * views tagged "binding_N" to N, untagged views whose id is in viewsWithIds to that slot, and
     * the includes listed for a bound view (found among its children by their root's
     * "layout/NAME_0" tag) bound through the mapper into their own binding in the listed slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                slot = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            slot = Integer.parseInt(tag.substring(8));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedLayouts == null ? -1 : includeIndex(child, includedLayouts, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]);
            } else {
                map(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The index in layouts (from min on) of the layout whose root child is, by its tag. */
    private static int includeIndex(View child, String[] layouts, int min) {
        Object objTag = child.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        for (int i = min; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The layouts included under each slot: layouts[slot] their layout names, indexes[slot] the
     * slots their bindings take, layoutIds[slot] their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
