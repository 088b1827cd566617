/*
 * Orders SortOrder items by numeric position, with commas stripped first, so "1,200" sorts after
 * "300".
 */
package app.ui

import com.lorvilia.mobikul.models.SortOrder

class SortOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as SortOrder).position!!.replace(",","").toInt().compareTo((o2 as SortOrder).position!!.replace(",","").toInt())
    }
}
