/* Plain stand-in for a renamed library item type that a merged library case of SortComparator sorts: its key only. */
package app.sorting

class SortKeyItem(@JvmField val sortKey: Int)
