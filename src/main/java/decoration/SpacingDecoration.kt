package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a horizontal row: horizontal after each item but the last, vertical below each. */
class SpacingDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so no item gets a right gap.
        val count = parent.adapter?.itemCount ?: 0
        // The last item gets no right gap.
        if (position in 0 until count - 1) outRect.right = horizontal
        outRect.bottom = vertical
    }
}

/** Spaces a vertical list: vertical between items. */
class VerticalSpaceDecoration(private val vertical: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets no top gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = vertical
    }
}
