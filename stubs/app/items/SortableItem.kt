/* Plain stand-in for a renamed library item type that a merged library case of SortComparator sorts: its position only. */
package app.items

class SortableItem(@JvmField val position: Int)
