// Stand-in for the data binding base adapters' mapper under its short name (not served): that
// library ships no layouts, so this mapper binds none.
package j.j.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a extends j.j.b {

    @Override
    public ViewDataBinding b(j.j.d component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(j.j.d component, View[] views, int layoutId) {
        return null;
    }
}
