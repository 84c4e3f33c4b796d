/*
 * Adapter base that inflates each row as a data-binding layout, binds an item from the current
 * list into it, and routes row clicks to clickHandler. onCreateViewHolder wraps the binding in an
 * ItemViewHolder. bindItem sets the model variable and attaches an ItemClickListener, which reads
 * clickHandler through the holder's adapter reference.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.ItemActionListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public
abstract class BaseListAdapter<T> extends ListAdapter {

    public ItemActionListener<T> clickHandler;

    public BaseListAdapter(final DiffUtil.ItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        // viewType is used directly as the layout resource id, so item view types must be layout
        // ids.
        final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(from, viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "DataBindingUtil.inflate(\u2026 viewType, parent, false)");
        return new ItemViewHolder(viewDataBinding);
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Object value = getCurrentList().get(position);
        // 1 - the index of the model variable of an item xml
        holder.binding.setVariable(1, value);
        // Running the bindings now applies the new values before the row is drawn rather than on a
        // later frame.
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, value));
    }

    /**
     * submitList diffs the new list against the current one with the diff callback and updates the
     * changed rows; getCurrentList reflects the new list once the diff finishes.
     */
    public void setItems(final List items) {
        submitList(items);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        // the owning adapter, read by ItemClickListener
        public final BaseListAdapter adapter = BaseListAdapter.this;
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
