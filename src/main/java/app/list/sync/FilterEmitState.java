package app.list.sync;

// Continuation state for FavouriteListFilter.emit.
public final class FilterEmitState extends k40.c_2 {
    public boolean spilledFlag;

    public kotlinx.coroutines.flow.i_2 spilledCollector;

    public FavouriteListFilter spilledFilter;

    public final FavouriteListFilter filter;

    public Object result;

    public int label;

    public FilterEmitState(FavouriteListFilter favouriteListFilter, i40.e_2 continuation) {
        super(continuation);
        this.filter = favouriteListFilter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int filterCheck = Integer.MIN_VALUE;
        // filterCheck is Integer.MIN_VALUE, so only the sign bit of label changes.
        this.label |= filterCheck;
        // Passes null as the value and this state as the continuation.
        return filter.emit(null, this);
    }
}
