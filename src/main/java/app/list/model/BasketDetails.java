/*
 * Value object pairing a map of item prices and a map of item locations with a basket total;
 * equals, hashCode and toString each cover all three fields, prices first.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Result;
import app.result2.ResultBox;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The total is held as Object and hashed and printed through Result helpers. Both maps must be
 * non-null because hashCode dereferences them.
 */
public final class BasketDetails {
    public final Object basketTotal;
    public final Map itemsLocations;
    public final Map itemsPrices;

    /**
     * The first map becomes itemsPrices and the second itemsLocations, so swapping the arguments
     * silently swaps the fields; the maps are stored by reference, so later changes to the passed
     * maps show through here.
     */
    public BasketDetails(Object result, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.itemsPrices = linkedHashMap;
        this.itemsLocations = linkedHashMap2;
        this.basketTotal = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketDetails)) {
            return false;
        }
        BasketDetails basketDetails = (BasketDetails) obj;
        if (!z0_2.g(this.itemsPrices, basketDetails.itemsPrices)) {
            return false;
        }
        if (!z0_2.g(this.itemsLocations, basketDetails.itemsLocations)) {
            return false;
        }
        if (!z0_2.g(this.basketTotal, basketDetails.basketTotal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * (31 * prices + locations) + total hash, the same field order equals
        // uses; for example prices hash 1, locations 2 and total 3 give 31 * 33 + 3 = 1026.
        return ResultBox.hashCodeOf(this.basketTotal) + ((this.itemsLocations.hashCode() + (this.itemsPrices.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String description = ResultBox.toStringOf(this.basketTotal);
        StringBuilder sb = new StringBuilder("BasketDetails(itemsPrices=");
        sb.append(this.itemsPrices);
        sb.append(", itemsLocations=");
        sb.append(this.itemsLocations);
        sb.append(", basketTotal=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }
}
