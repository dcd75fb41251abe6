/*
 * Values are read strictly in sequence and passed to the constructor in the same order. Each list
 * is read as a count followed by that many entries. Enums are rebuilt from their name strings, and
 * booleans from ints, where any non-zero value counts as true. Every nested parcelable is read
 * with the bundle class's own class loader.
 */
package com.dorredor.android.filterAndSort.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.categories.Category;

import java.util.ArrayList;

import app.search3.ProductSortOrder;

/**
 * Reads a SortOptionBundle back in the order its writeToParcel writes it.
 */
public final class SortOptionBundleCreator implements Parcelable.Creator<SortOptionNavigationItemForResult.SortOptionBundle> {
    @Override
    public SortOptionNavigationItemForResult.SortOptionBundle createFromParcel(Parcel parcel) {
        ClassLoader loader = SortOptionNavigationItemForResult.SortOptionBundle.class.getClassLoader();
        // valueOf throws IllegalArgumentException for a name that is not a ProductSortOrder
        // constant.
        ProductSortOrder defaultSortMode = ProductSortOrder.valueOf(parcel.readString());
        ProductSortOrder selectedSortMode = ProductSortOrder.valueOf(parcel.readString());
        int sortModeCount = parcel.readInt();
        // The count sets both the capacity and the number of reads. A count of 3 reads exactly
        // three names.
        ArrayList<ProductSortOrder> availableSortModes = new ArrayList<>(sortModeCount);
        for (int i = 0; i < sortModeCount; i++) {
            availableSortModes.add(ProductSortOrder.valueOf(parcel.readString()));
        }
        String searchContext = parcel.readString();
        // The six flags have no labels in the parcel, so reading two of them in swapped order
        // would silently exchange their values.
        boolean isSpecialsOn = parcel.readInt() != 0;
        boolean isSpecialsEnabled = parcel.readInt() != 0;
        boolean defaultSpecialsOn = parcel.readInt() != 0;
        boolean isDalreVelOn = parcel.readInt() != 0;
        boolean defaultDalreVelOn = parcel.readInt() != 0;
        boolean isDalreVelEnabled = parcel.readInt() != 0;
        int filterCount = parcel.readInt();
        // Filters are held only as Parcelable, and each comes back as whatever type was written.
        ArrayList<Parcelable> filters = new ArrayList<>(filterCount);
        for (int i = 0; i < filterCount; i++) {
            filters.add(parcel.readParcelable(loader));
        }
        int selectedFilterCount = parcel.readInt();
        ArrayList<Parcelable> selectedFilters = new ArrayList<>(selectedFilterCount);
        for (int i = 0; i < selectedFilterCount; i++) {
            selectedFilters.add(parcel.readParcelable(loader));
        }
        boolean showDialog = parcel.readInt() != 0;
        // Both categories are read with readParcelable, which gives null where a null was written.
        Category selectedCategory = parcel.readParcelable(loader);
        Category highlightedCategory = parcel.readParcelable(loader);
        String searchTerm = parcel.readString();
        return new SortOptionNavigationItemForResult.SortOptionBundle(defaultSortMode, selectedSortMode, availableSortModes,
                searchContext, isSpecialsOn, isSpecialsEnabled, defaultSpecialsOn, isDalreVelOn, defaultDalreVelOn,
                isDalreVelEnabled, filters, selectedFilters, showDialog, selectedCategory, highlightedCategory, searchTerm);
    }

    @Override
    public SortOptionNavigationItemForResult.SortOptionBundle[] newArray(int size) {
        return new SortOptionNavigationItemForResult.SortOptionBundle[size];
    }
}
