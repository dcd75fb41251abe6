package app.navigation.delegates;

import app.list.model.ProductListEntry;

import java.util.Comparator;

/**
 * Orders list entries by name, ignoring case; kind 4 is the order of checked items.
 */
public final class ItemComparator implements Comparator<ProductListEntry> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ProductListEntry a, ProductListEntry b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName());
    }
}
