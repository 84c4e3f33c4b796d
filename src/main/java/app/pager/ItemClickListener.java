/*
 * Handles clicks on a PDF row's menu button. On each click it resolves the row's current item
 * through the adapter's list and passes the position and item to the adapter's itemClickListener.
 * It does nothing when that listener is null.
 */
package app.pager;

import android.view.View;

import app.ui.base.BaseListAdapter;
import app.scroll.ItemActionListener;
import app.db.PdfEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final PdfItemAdapter adapter;
    public final BaseListAdapter.ItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ItemActionListener<PdfEntity> itemActionListener = this.adapter.itemClickListener;
        if (itemActionListener != null) {
            // The position is read at click time instead of bind time, so a row that has moved
            // since binding reports where it is now.
            int adapterPosition = holder.getAdapterPosition();
            // Item at the holder's position in the adapter's current list
            PdfEntity item = (PdfEntity) this.adapter.getCurrentList().get(this.holder.getAdapterPosition());
            // Throws if the list holds null at that position.
            Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
            itemActionListener.onItemAction(adapterPosition, item);
        }
    }

    public ItemClickListener(PdfItemAdapter adapter, BaseListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
