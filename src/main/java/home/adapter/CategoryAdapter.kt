/*
 * Shows one row per category from a map of category to short plays, each with a title, a "more"
 * button and a horizontal list of that category's plays. Every bind builds a fresh
 * ShortPlayAdapter with list type 2, so its Hot/New tag positions are drawn again whenever a row
 * is rebound. A "more" tap passes the category's typeValue to one handler; a video tap passes the
 * ShortPlay to the other.
 */
package home.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum

import app.drama.ui.HomeActionHandler
import databinding.CategoryBinding
import decoration.SpacingDecoration
import recycler.swipe.SwipeTouchListener

class CategoryAdapter(
    private val groupedData: Map<DramaCategoryEnum, List<ShortPlay>>,
    private val onMoreClickListener: HomeActionHandler,
    private val onVideoClickListener: HomeActionHandler
) : RecyclerView.Adapter<LinearItemViewHolder>() {

    /**
     * Row order is the map's key iteration order, copied once at construction, so the row count
     * and order stay fixed afterwards.
     */
    private val categories: List<DramaCategoryEnum> = groupedData.keys.toList()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearItemViewHolder {
        val binding = CategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LinearItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinearItemViewHolder, position: Int) {
        val categoryId = categories[position]
        val mediaList = groupedData[categoryId] ?: emptyList()

        holder.binding.run {
            categoryTitle.setText(categoryId.nameStrInt)
            moreParent.setOnClickListener { onMoreClickListener.invoke(categoryId.typeValue) }

            // Set up horizontal RecyclerView with videos
            val videoAdapter = ShortPlayAdapter(2, mediaList) { shortPlay -> onVideoClickListener.invoke(shortPlay) }
            recyclerView.run {
                adapter = videoAdapter
                // A new layout manager replaces the one left from the row's previous use on every
                // bind.
                layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

                // Optional: Add spacing between items
                if (itemDecorationCount == 0) {
                    // The count check stops a recycled row from stacking another 4dp spacing
                    // decoration on each rebind; dp is converted with the system display metrics.
                    addItemDecoration(SpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().displayMetrics).toInt()))
                }

                // Prevent scrolling conflicts
                isNestedScrollingEnabled = false
                // Check if gesture detector is already set
                if (getTag(R.id.gesture_added) != true) {
                    // The view tag marks the swipe listener as added, so rebinding a recycled row
                    // never registers a second one.
                    addOnItemTouchListener(SwipeTouchListener(context))
                    setTag(R.id.gesture_added, true)
                }
            }
        }
    }

}
