/*
 * Shows one category's short plays as a three-column grid. initViews sets up the RecyclerView's
 * adapter, grid layout and spacing decoration, then observes the activity-scoped short-play list
 * through a CategoryFilter built with the category id from the arguments. createBinding inflates a
 * layout whose root is the RecyclerView, so the binding's root and list are the same view. Without
 * arguments, initViews sets nothing up.
 */
package app.drama.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drama.lambda.LambdaAdapter
import app.splash.GridSpanSizeLookup
import app.splash.ObserverFunctionWrapper
import app.ui.BaseVividFragment
import databinding.CategoryBinding
import decoration.GridSpacingDecoration
import feed.list.ShortPlayViewModel
import home.adapter.MediaListAdapter
import lazyinit.FragmentInitializer
import com.zenvovia.vivid.R

class CategoryFragment: BaseVividFragment<CategoryBinding>() {
    val shortDramaViewModel: ShortPlayViewModel by activityViewModels()

    val adapter = lazy(FragmentInitializer(this, 8) )

    val itemSpacing = LambdaAdapter(this, 18)

    override fun initViews() {
        val args = arguments
        if (args != null) {
            // Bundle.getLong returns 0 when the key is absent, so a missing id still builds a
            // filter for category 0.
            val categoryId = args.getLong("category_id")
            binding.recyclerView.let {
                it.adapter = adapter.value as MediaListAdapter
                it.layoutManager = GridLayoutManager(it.context, 3).apply {
                    spanSizeLookup = GridSpanSizeLookup(it, 1)
                }
                // applyDimension converts dp to pixels with the system density and toInt
                // truncates: at density 2.75, 4dp gives 11px and 14dp gives 38.5, stored as 38.
                val spaceWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().displayMetrics).toInt()
                val spaceHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().displayMetrics).toInt()
                val spaceBetween = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, Resources.getSystem().displayMetrics).toInt()
                it.addItemDecoration(
                    GridSpacingDecoration(
                        3,
                        spaceWidth,
                        spaceHeight,
                        spaceBetween
                    )
                )
            }
            // Tied to viewLifecycleOwner, so the observer is dropped with the view and a recreated
            // view adds a fresh one without stacking duplicates.
            shortDramaViewModel.shortPlayList.observe(
                viewLifecycleOwner,
                ObserverFunctionWrapper(CategoryFilter(this, categoryId))
            )

        }
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CategoryBinding {
        val rootView = inflater.inflate(R.layout.fragment_tab_list, container, false)
            ?: throw NullPointerException("rootView")
        // The cast throws unless the layout root is a RecyclerView.
        val rv = rootView as RecyclerView
        return CategoryBinding(
            rv,
            rv
        )
    }

}
