package app.pager

import android.view.View
import app.model.ImageModel

/**
 * Reports the bound item to the adapter's listener with the given action type.
 */
class ClickListener(
    val type: Int,
    val position: Int,
    val adapter: PdfImageAdapter,
    val item: ImageModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.onItemAction(type, item)
    }
}
