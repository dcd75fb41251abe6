/*
 * Holds the resume state for FavouriteListFilter.emit; the spilled fields hold a flag, collector
 * and filter across a suspension, and invokeSuspend stores the resumed value and re-enters emit
 * with itself.
 */
package app.list.sync;

// Continuation state for FavouriteListFilter.emit.
public final class FilterEmitState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean spilledFlag;

    public kotlinx.coroutines.flow.FlowCollector spilledCollector;

    public FavouriteListFilter spilledFilter;

    public final FavouriteListFilter filter;

    public Object result;

    public int label;

    public FilterEmitState(FavouriteListFilter favouriteListFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.filter = favouriteListFilter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int filterCheck = Integer.MIN_VALUE;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and leaves its lower bits,
        // the resume point, untouched.
        this.label |= filterCheck;
        return filter.emit(null, this);
    }
}
