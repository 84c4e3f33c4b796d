/*
 * Forwards a click on an item row to the adapter's clickHandler, with the clicked view's id and
 * the item captured at bind time; with no handler set, the click is ignored.
 */
package app.ui.base;

import android.view.View;

import app.scroll.ItemActionListener;

public
final class ItemClickListener implements View.OnClickListener {

    public final BaseListAdapter.ItemViewHolder holder;
    public final Object item;

    public ItemClickListener(final BaseListAdapter.ItemViewHolder holder, final Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        // The handler is read at click time, so one set after binding still receives clicks.
        final ItemActionListener clickHandler = this.holder.adapter.clickHandler;
        if (clickHandler != null) {
            clickHandler.onItemAction(it.getId(), this.item);
        }
    }
}
