/*
 * Sorts DiffItem values so that, when both are TrolleyItem instances and k1_2.q0 returns true for
 * only one of them, that item comes first: the first argument gets 1 if it fails the check and -1
 * if the second one fails.
 */
package app.trolley7;

import java.util.Comparator;

import app.adapter.DiffItem;
import app.trolley4.TrolleyItem;
import au.com.melmeren.point.net.engine.k1_2;

public final class ActiveStoreComparator implements Comparator {
    public static final ActiveStoreComparator INSTANCE = new ActiveStoreComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        DiffItem diffItem = (DiffItem) obj;
        DiffItem diffItem2 = (DiffItem) obj2;
        if ((diffItem instanceof TrolleyItem) && (diffItem2 instanceof TrolleyItem)) {
            TrolleyItem trolleyItem = (TrolleyItem) diffItem;
            if (k1_2.q0(trolleyItem) || k1_2.q0((TrolleyItem) diffItem2)) {
                if (!k1_2.q0(trolleyItem)) {
                    return 1;
                }
                if (!k1_2.q0((TrolleyItem) diffItem2)) {
                    return -1;
                }
            }
        }
        // Pairs that are not both TrolleyItem, and pairs where both or neither pass k1_2.q0,
        // compare as equal, so a stable sort keeps their input order.
        return 0;
    }
}
