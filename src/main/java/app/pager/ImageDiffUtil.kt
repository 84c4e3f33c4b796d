package app.pager

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageModel

/**
 * ImageModel is a value type, so one equality serves both checks.
 */
object ImageDiffUtil : DiffUtil.ItemCallback<ImageModel>() {
    override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean = oldItem == newItem
}
