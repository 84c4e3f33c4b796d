/*
 * Shows the chosen images in a list that always ends with one add-image tile. setImages appends
 * that tile and hands the list to the base adapter. getItemViewType maps each item to a layout,
 * and onBindViewHolder attaches a ClickListener according to that layout.
 */
package app.pager

import androidx.recyclerview.widget.RecyclerView
import app.model.ImageModel
import app.scroll.ItemActionListener
import app.ui.base.BaseListAdapter
import com.calsalio.pdfmaker.R
import app.ui.binding.ImagePreviewBinding

class PdfImageAdapter(val listener: ItemActionListener<ImageModel>): BaseListAdapter<ImageModel>(
    ImageDiffUtil
) {

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type. viewType 1 marks the add tile, and any
        // other value, including 0, gets the selected-image layout.
        return when((getItem(position) as ImageModel).viewType){
        1->R.layout.item_add_image
        else -> R.layout.item_selected_images
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.bindItem(holder as BaseListAdapter<ImageModel>.ItemViewHolder, position)
        val item = getItem(position) as ImageModel
        // 0 handles the add-image tile, 1 a selected image
        when (getItemViewType(position)) {
            R.layout.item_add_image -> holder.itemView.setOnClickListener(ClickListener(0, position, this,item))
            R.layout.item_selected_images->  (holder.binding as ImagePreviewBinding).primaryImage.setOnClickListener(ClickListener(1, position, this,item))
        }
    }

    fun setImages(imagePath: List<ImageModel>) {
        val arrayList = arrayListOf<ImageModel>()
        arrayList += imagePath.toMutableList()
        // This sentinel has an empty path and viewType 1, so three images become four items with
        // the tile last.
        arrayList += ImageModel("", 1)
        setItems(arrayList)
    }

}
