/* Plain stand-in for a renamed ViewPager page record (package-private in AndroidX) that a merged library case of SortComparator sorts: its position only. */
package androidx.viewpager.widget

class l1l11liii_2(@JvmField val llIIlIlili: Int)
