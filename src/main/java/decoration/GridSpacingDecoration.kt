package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of spanCount columns: horizontal between columns, vertical between rows, and
 * extra below each cell (room for the caption under the cover).
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontal: Int,
    private val vertical: Int,
    private val extra: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // -1 means no adapter position yet, and the offsets stay zero.
        if (position < 0) return
        // Treats every item as one column wide, so position % spanCount is its column.
        val column = position % spanCount
        // With spanCount 3 and horizontal 30, the left/right offsets are 0/20, 10/10 and 20/0.
        // Each gap totals 30 and each cell loses 20.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        // The first row gets no top gap.
        if (position >= spanCount) outRect.top = vertical
        outRect.bottom = extra
    }
}
