/*
 * Pairs a catalogue entry with the WeekType that picks its card title. equals, hashCode and
 * toString are all built from just these two fields, so the adapter can compare two instances by
 * their contents.
 */
package app.catalogue2;

import com.google.android.play.core.assetpacks.z0_2;

import catalogue.home.CatalogueItem;

import org.jetbrains.annotations.NotNull;

public final class CatalogueDelegateContent {

    @NotNull
    public final CatalogueItem catalogue;

    @NotNull
    public final WeekType weekType;

    public CatalogueDelegateContent(@NotNull CatalogueItem catalogue, @NotNull WeekType weekType) {
        z0_2.r("weekType", weekType);
        this.catalogue = catalogue;
        this.weekType = weekType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogueDelegateContent)) return false;

        CatalogueDelegateContent catalogueItem = (CatalogueDelegateContent) other;
        if (!z0_2.g(catalogue, catalogueItem.catalogue)) return false;
        // Enum constants are single instances, so == compares week types correctly.
        return weekType == catalogueItem.weekType;
    }

    @Override
    public int hashCode() {
        int result = catalogue.hashCode();
        // Combines the two hashes in the usual way: 31 times the catalogue's hash, plus the week
        // type's hash.
        result = 31 * result + weekType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CatalogueDelegateContent(" + "catalogue=" + catalogue + ", weekType=" + weekType + ")";
    }
}
