/*
 * Moshi turns a JSON array of filters into a HashSet of Filter and turns the set back into a list.
 * It is used through the shared INSTANCE. Moshi reads the array as a list first, then this adapter
 * builds the set from it.
 */
package au.com.melmeren.point.data;

import au.com.melmeren.ruleEngine.model.filter.Filter;

import com.google.android.play.core.assetpacks.z0_2;

import f40.t_2;

import java.util.HashSet;
import java.util.List;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi adapter converting between a JSON list of filters and a HashSet<Filter>.
 */
public final class FilterHashSetMoshiAdapter {
    public static final FilterHashSetMoshiAdapter INSTANCE = new FilterHashSetMoshiAdapter();

    @FromJson
    public final HashSet<Filter> arrayListFromJson(List<? extends Filter> list) {
        z0_2.r("list", list);
        // Filters that are equal collapse into one entry, and list order is not kept, so a round
        // trip can shrink or reorder the array.
        return new HashSet<>(list);
    }

    @ToJson
    public final List<Filter> hashSetToJson(HashSet<Filter> set) {
        z0_2.r("list", set);
        // The set goes through t_2.E1, and Moshi writes the returned list with its own adapter for
        // lists of Filter.
        return t_2.E1(set);
    }
}
