/*
 * getItemOffsets opens a one-pixel gap above each row after the first, and onDraw paints that gap
 * in a translucent white.
 */
package com.zenvovia.vivid.view.decor

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel line between the rows of the language list. */
class LanguageDividerDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#33FFFFFF") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap, and neither does -1, which a view has while it is being removed.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Fills the band from child.top - 1 to child.top, which is exactly the offset
            // getItemOffsets added.
            c.drawRect(child.left.toFloat(), child.top - 1f, child.right.toFloat(), child.top.toFloat(), paint)
        }
    }
}
