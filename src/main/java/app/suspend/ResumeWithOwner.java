/*
 * Resumes SearchHistorySaver.saveSearchHistory after a suspension. It stores the incoming result,
 * sets the label's sign bit, and re-enters that method with a null first argument and this
 * continuation, returning its result unchanged, suspension marker included.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithOwner extends ContinuationImpl {

    public final SearchHistorySaver owner;
    public String tag;
    public SearchHistorySaver delegate;
    public Object result;
    public int label;


    public ResumeWithOwner(SearchHistorySaver searchhistorysaver, Continuation continuation)
    {
        super(continuation);
        owner = searchhistorysaver;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sign bit marks this continuation as being resumed
        label = label | Integer.MIN_VALUE;
        return owner.saveSearchHistory(null, this);
    }
}
