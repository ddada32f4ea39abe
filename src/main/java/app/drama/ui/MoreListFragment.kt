/*
 * Shows the user's saved albums and short plays in a three-column grid, above rows that open
 * record lists, language settings and a privacy action. initViews sets up the grid's adapter,
 * layout and spacing and attaches the click listeners. initData merges the two MediaDataManager
 * lists and shows the grid only when the result is not empty.
 */
package app.drama.ui

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import helper.TabStateRunnable
import app.bootstrap.MediaDataManager
import decoration.GridSpacingDecoration
import app.ui.BaseVividFragment
import viewbinding.MoreListBinding
import com.zenvovia.vivid.view.act.LanguageActivity
import com.zenvovia.vivid.view.act.ListActivity
import home.adapter.MediaListAdapter

class MoreListFragment : BaseVividFragment<MoreListBinding>(), (Any?) -> Unit {

    /**
     * Lazy, so initViews and initData share one adapter instance whichever touches it first.
     */
    private val gridAdapter by lazy { MediaListAdapter { } }

    override fun initViews() {
        binding.frag3ListMoreTv.post(TabStateRunnable(binding.frag3ListMoreTv, 0))
        binding.frag3ListRv.apply {
            adapter = gridAdapter
            // The column count must match the span count given to GridSpacingDecoration, or the
            // spacing will not line up.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            // Both gaps are 4dp converted to pixels; for example, 4 × density 3 gives 12px.
            addItemDecoration(
                GridSpacingDecoration(
                    3,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
                ))
        }
        // This call and the next differ only in the boolean passed to ListActivity.startRecord.
        binding.frag3ListMore.setOnClickListener { ListActivity.startRecord(requireActivity(), true) }
        binding.frag3ItemHis.setOnClickListener { ListActivity.startRecord(requireActivity(), false) }
        binding.frag3ItemPrivacy.setOnClickListener {
            // Creates the action with this fragment and 1, then runs it at once through its invoke
            // operator.
            DeferredAction(this, 1)()
        }
        binding.frag3ItemLanguage.setOnClickListener { LanguageActivity.start(requireActivity())}
    }

    override fun initData() {
        // Album entries come first, then short-play entries, one item per grid cell.
        val data = listOf<Any>().toMutableList().apply {
            addAll(MediaDataManager.myAlbumList)
            addAll(MediaDataManager.myDramaList)
        }.toList()
        // On empty data submitList is skipped, so the adapter keeps its previous items and only
        // the visibility changes.
        if(data.isNotEmpty()) {
            binding.frag3ListRv.visibility = View.VISIBLE
            gridAdapter.submitList(data)
        }else{
            binding.frag3ListRv.visibility = View.GONE
        }
    }

    /**
     * Satisfies the (Any?) -> Unit supertype; calling the fragment as a function does nothing.
     */
    override fun invoke(p1: Any?) {
    }

    override fun initListeners() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MoreListBinding {
        // Inflates with attachToParent set to false, so the root view comes back unattached to
        // container.
        return MoreListBinding.inflate(inflater,container,false)
    }
}
