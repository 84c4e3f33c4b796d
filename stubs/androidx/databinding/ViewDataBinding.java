// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is served in no version),
// with the members the app's generated binding classes call under their short names.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view of the bound layout. */
    public final View d;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding i_4;
    private boolean pendingRebind;
    private boolean executing;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            c();
        }
    };

    // The app's bindings use no binding adapters and observe no fields: component and count go unused.
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.d = root;
    }

    /** Executes the bindings (the generated executeBindings). */
    public abstract void a();

    /** Whether a binding is pending (hasPendingBindings). */
    public abstract boolean d();

    /** Marks every binding dirty and asks for a rebind (invalidateAll). */
    public abstract void e();

    /** Sets a layout variable; false when the layout has no such variable (setVariable). */
    public abstract boolean k(int variableId, Object variable);

    /** Executes this binding's pending bindings, as a containing binding does for an included one. */
    public void b() {
        if (executing) {
            j();
            return;
        }
        if (!d()) {
            return;
        }
        executing = true;
        try {
            a();
        } finally {
            executing = false;
        }
    }

    /** Executes pending bindings now, from the outermost containing binding down. */
    public void c() {
        if (i_4 == null) {
            b();
        } else {
            i_4.c();
        }
    }

    /** Asks for a rebind: the outermost binding executes on the main thread's next turn. */
    public void j() {
        if (i_4 != null) {
            i_4.j();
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
        return d;
    }

    /**
     * Maps the views under root to n slots: the root by its "layout/NAME_0" tag to 0, views tagged
     * "binding_N" to N, untagged views whose id is in viewsWithIds to that slot, and the includes
     * listed for a bound view (found among its children by their root's "layout/NAME_0" tag)
     * bound through the mapper into their own binding in the listed slot.
     */
    public static Object[] h(DataBindingComponent component, View root, int n, c includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[n];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings, c includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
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
        String[] includedLayouts = includes != null && slot >= 0 && slot < includes.a.length
                ? includes.a[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedLayouts == null ? -1 : includeIndex(child, includedLayouts, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.b[slot][include]] =
                        DataBindingUtil.bind(component, child, includes.c[slot][include]);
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
     * The layouts included under each slot: a[slot] their layout names, b[slot] the slots their
     * bindings take, c[slot] their layout ids.
     */
    public static class c {
        public final String[][] a;
        public final int[][] b;
        public final int[][] c;

        public c(int bindingCount) {
            a = new String[bindingCount][];
            b = new int[bindingCount][];
            c = new int[bindingCount][];
        }
    }
}
