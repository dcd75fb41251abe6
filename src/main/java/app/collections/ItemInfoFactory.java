package app.collections;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ItemInfoFactory {
    private ItemInfoFactory() {
    }

    /** The collection position of an item that is not a heading. */
    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }
}
