/*
 * Implements one Comparator whose kind field, fixed at construction, selects the element type it
 * casts to and the key it orders by. Kinds 0 and 1 order videos by sort number, and kind 2 orders
 * views. Kinds 3 and 4 order by an int field or a first array element, and kinds 5 through 8 order
 * drama categories by type value. Kind 9 orders files newest first, kind 10 orders by position and
 * kind 11 by sort key. Any other kind throws ClassCastException.
 */
package app.bootstrap;

import android.view.View;

import androidx.core.view.IIill_2;
import androidx.core.view.lIilll_2;
import androidx.viewpager.widget.l1l11liii_2;

import kotlin.comparisons.ComparisonsKt;
import app.items.SortableItem;
import app.sorting.SortKeyItem;

import com.zenvovia.vivid.databean.VideoDataBeanCore;
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        int n;
        int n2 = this.kind;
        int n3 = 0;
        int n4 = -1;
        int n5 = Integer.MAX_VALUE;
        switch (n2) {
            default: {
                // Unsupported kinds always fail; when the first argument is null, getClass is
                // called on the second one first.
                if (object == null) {
                    object2.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            }
            case 11: {
                return ComparisonsKt.compareValues(((SortKeyItem) object).sortKey, ((SortKeyItem) object2).sortKey);
            }
            case 10: {
                SortableItem item = (SortableItem) object;
                SortableItem item2 = (SortableItem) object2;
                // Ascending by position; for example, positions 2 and 5 give -3, so the first item
                // stays ahead.
                return item.position - item2.position;
            }
            case 9: {
                // Most recently modified file first
                long l = ((File)object2).lastModified() - ((File)object).lastModified();
                // The long difference is reduced to -1, 0 or 1 rather than cast to int, which
                // could lose the sign for large gaps. For example, first modified at 2000 and
                // second at 1000 gives -1000, so the result is -1 and the newer first file sorts
                // ahead.
                n = l == 0L ? 0 : (l < 0L ? n4 : 1);
                return n;
            }
            case 8: {
                DramaCategoryEnum category = (DramaCategoryEnum)object;
                DramaCategoryEnum category2 = (DramaCategoryEnum)object2;
                // Kinds 5 to 8 share identical logic, ascending by getTypeValue; compareValues
                // places a null value, if any, before a non-null one.
                return ComparisonsKt.compareValues(category.getTypeValue(), category2.getTypeValue());
            }
            case 7: {
                DramaCategoryEnum category = (DramaCategoryEnum)object;
                DramaCategoryEnum category2 = (DramaCategoryEnum)object2;
                return ComparisonsKt.compareValues(category.getTypeValue(), category2.getTypeValue());
            }
            case 6: {
                DramaCategoryEnum category = (DramaCategoryEnum)object;
                DramaCategoryEnum category2 = (DramaCategoryEnum)object2;
                return ComparisonsKt.compareValues(category.getTypeValue(), category2.getTypeValue());
            }
            case 5: {
                DramaCategoryEnum category = (DramaCategoryEnum)object;
                DramaCategoryEnum category2 = (DramaCategoryEnum)object2;
                return ComparisonsKt.compareValues(category.getTypeValue(), category2.getTypeValue());
            }
            case 4: {
                int[] array = (int[])object;
                int[] array2 = (int[])object2;
                n3 = array[0];
                int n6 = array2[0];
                // Only the first element is compared, so arrays with equal first elements count as
                // equal.
                return n3 - n6;
            }
            case 3: {
                l1l11liii_2 info = (l1l11liii_2)object;
                l1l11liii_2 info2 = (l1l11liii_2)object2;
                return info.llIIlIlili - info2.llIIlIlili;
            }
            case 2: {
                View view = (View)object;
                View view2 = (View)object2;
                // Static access makes sure the view helper class is initialized
                WeakHashMap viewMap = IIill_2.iiII;
                float f = lIilll_2.l111ll(view);
                float f2 = lIilll_2.l111ll(view2);
                // Larger value sorts first
                if (f > f2) {
                    return n4;
                }
                // Equal values, and any comparison involving NaN, return 0.
                n4 = f < f2 ? 1 : 0;
                return n4;
            }
            case 1: {
                VideoDataBeanCore video = (VideoDataBeanCore)object;
                VideoDataBeanCore video2 = (VideoDataBeanCore)object2;
                Integer n7 = video.getVideoSortNum();
                // A missing sort number is treated as Integer.MAX_VALUE, so such videos sort last.
                // For example, 3 against null compares 3 with 2147483647, and the numbered video
                // comes first.
                int n8 = n7 != null ? n7 : n5;
                Integer n9 = video2.getVideoSortNum();
                n5 = n9 != null ? n9 : n5;
                return ComparisonsKt.compareValues(n8, n5);
            }
            case 0: 
        }
        // Kind 0 falls through to here and applies the same rule as kind 1.
        VideoDataBeanCore video = (VideoDataBeanCore)object;
        VideoDataBeanCore video2 = (VideoDataBeanCore)object2;
        Integer n9 = video.getVideoSortNum();
        int n10 = n9 != null ? n9 : n5;
        Integer n11 = video2.getVideoSortNum();
        n5 = n11 != null ? n11 : n5;
        return ComparisonsKt.compareValues(n10, n5);
    }
}
