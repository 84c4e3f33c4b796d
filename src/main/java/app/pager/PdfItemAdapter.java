/*
 * Supplies PdfEntity rows in the item_pdf layout to a RecyclerView. DiffCallback lets list updates
 * tell moved or replaced rows apart from rows whose contents changed. Each bind delegates to
 * BaseListAdapter.bindItem, then wires the row's menu button to an ItemClickListener, which
 * reports the clicked item to itemClickListener.
 */
package app.pager;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.pdfmaker.R;

import app.ui.base.BaseListAdapter;
import app.scroll.ItemActionListener;
import app.db.PdfEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfItemAdapter extends BaseListAdapter {
    public final ItemActionListener<PdfEntity> itemClickListener;

    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            PdfEntity oldItem = (PdfEntity) oldObject;
            PdfEntity newItem = (PdfEntity) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is name plus path, with a null-safe comparison. Changing either value makes
            // DiffUtil treat the row as removed and inserted rather than updated.
            return Intrinsics.areEqual(oldItem.pdfName, newItem.pdfName) && Intrinsics.areEqual(oldItem.pdfPath, newItem.pdfPath);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            PdfEntity oldItem = (PdfEntity) oldObject;
            PdfEntity newItem = (PdfEntity) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // When identity matches but PdfEntity.equals returns false, DiffUtil rebinds that row
            // in place.
            return oldItem.equals(newItem);
        }
    }

    public PdfItemAdapter(ItemActionListener<PdfEntity> itemClickListener) {
        super(new DiffCallback());
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, and the layout id itself serves as the view type value.
        return R.layout.item_pdf;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseListAdapter.ItemViewHolder holder = (BaseListAdapter.ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new listener is set on every bind, replacing the previous one. It keeps the holder so
        // it can look up the position when clicked.
        super.bindItem(holder, position);
        View root = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        ((ImageView) root.findViewById(R.id.menuButton)).setOnClickListener(new ItemClickListener(this, holder));
    }
}
