package au.com.melmeren.point.data;

import au.com.melmeren.ruleEngine.model.filter.Filter;

import com.google.android.play.core.assetpacks.z0_2;

import f40.t_2;

import java.util.HashSet;
import java.util.List;

import y30.o_2;
import y30.t0_2;

/**
 * Moshi adapter converting between a JSON list of filters and a HashSet<Filter>.
 */
public final class FilterLinkedHashSetMoshiAdapter {
    /**
     * Reading builds a HashSet, so duplicate filters collapse into one and the JSON list order is
     * not kept.
     */
    @o_2
    public final HashSet<Filter> arrayListFromJson(List<? extends Filter> list) {
        z0_2.r("list", list);
        return new HashSet<>(list);
    }

    @t0_2
    public final List<Filter> hashSetToJson(HashSet<Filter> set) {
        z0_2.r("list", set);
        return t_2.E1(set);
    }
}
