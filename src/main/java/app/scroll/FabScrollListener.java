/*
 * Base scroll listener that shows or hides one extended floating action button according to the
 * vertical scroll delta of a RecyclerView.
 */
package app.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

public abstract class FabScrollListener extends RecyclerView.OnScrollListener {
    public final ExtendedFloatingActionButton fab;

    // Hides the button while scrolling down and brings it back when scrolling up.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The visibility checks skip hide or show while the button is already in that state, and a
        // dy of 0 changes nothing.
        if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
            fab.hide();
        } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
            fab.show();
        }
    }

    public FabScrollListener(ExtendedFloatingActionButton fab) {
        super();
        Intrinsics.checkNotNullParameter(fab, "fab");
        this.fab = fab;
    }
}
