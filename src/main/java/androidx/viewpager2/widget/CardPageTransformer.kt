package androidx.viewpager2.widget

import android.view.View

/** The "You may like" pagers' card transformer: pulls the neighbouring cards in so their edges show. */
class CardPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Slides each page toward the centre by 15% of its width per page of offset. With width
        // 1000, the next page (1) moves -150 px and the previous one (-1) moves +150 px.
        page.translationX = -position * page.width * 0.15f
    }
}
