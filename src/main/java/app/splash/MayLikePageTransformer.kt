/*
 * Shrinks pages vertically by their distance from the centre as ViewPager2 scrolls; kind 0 also
 * rounds their corners.
 */
package app.splash

import android.view.View
import androidx.viewpager2.widget.ViewPager2

// kind 0 also clips the page to its outline
class MayLikePageTransformer(private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when (kind) {
            0 -> {
                val r = 0.15f
                val v: Float = 1 - Math.abs(position)
                // Position 0 gives scale 1, position ±1 gives 0.85, and -0.5 gives 0.925.
                page.scaleY = 0.85f + v * r
                page.outlineProvider = RoundCornerOutlineProvider()
                page.clipToOutline = true
            }
            else -> {
                val r = 0.15f
                val v: Float = 1 - Math.abs(position)
                page.scaleY = 0.85f + v * r
            }
        }
    }
}
