/*
 * Converts between a JSON filter array and a HashSet of Filter, using the same two methods as the
 * plain HashSet adapter. It has no INSTANCE field, so callers construct it themselves.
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
public final class FilterLinkedHashSetMoshiAdapter {
    /**
     * Moshi picks this method for any HashSet<Filter> target and reads the JSON array as a list
     * first.
     */
    @FromJson
    public final HashSet<Filter> arrayListFromJson(List<? extends Filter> list) {
        z0_2.r("list", list);
        // Duplicates by equals are dropped, and element order is not kept.
        return new HashSet<>(list);
    }

    @ToJson
    public final List<Filter> hashSetToJson(HashSet<Filter> set) {
        z0_2.r("list", set);
        return t_2.E1(set);
    }
}
