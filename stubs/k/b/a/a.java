// Stand-in for the image picker library's data binding mapper under its short name (not served):
// the picker stand-in binds no layouts through data binding, so this mapper binds none.
package k.b.a;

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
