/*
 * Orders trolley items by the result of k1_2.q0 and leaves every other pair tied, so a stable sort
 * keeps tied items in their original order.
 */
package app.trolley7;

import app.adapter.DiffItem;
import trolleyitems.TrolleyItem;

import java.util.Comparator;

/**
 * Sorts trolley items failing the check before those passing it; every other pair compares equal.
 */
public final class PriorityItemComparator implements Comparator {
    public static final PriorityItemComparator instance = new PriorityItemComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be DiffItem; anything else throws ClassCastException.
        DiffItem trolley1 = (DiffItem) a;
        DiffItem trolley2 = (DiffItem) b;

        // A pair in which either element is not a TrolleyItem falls through to 0.
        if ((trolley1 instanceof TrolleyItem) && (trolley2 instanceof TrolleyItem)) {
            TrolleyItem item1 = (TrolleyItem) trolley1;
            if (au.com.melmeren.point.net.engine.k1_2.q0(item1)
                || au.com.melmeren.point.net.engine.k1_2.q0((TrolleyItem) trolley2)) {
                // With q0 false for a and true for b the result is -1, so a sorts first. True then
                // false gives 1, and both true gives 0.
                if (!au.com.melmeren.point.net.engine.k1_2.q0(item1)) {
                    return -1;
                }
                if (!au.com.melmeren.point.net.engine.k1_2.q0((TrolleyItem) trolley2)) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
