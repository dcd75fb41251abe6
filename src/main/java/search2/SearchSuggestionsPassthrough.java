/*
 * Returns the bound SearchSuggestions value unchanged. Apart from the cast it does no work and,
 * unlike the other mappings here, holds no repository. create binds the value to a new instance,
 * and invoke runs it at once.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions;
import ixbetor.SharedHelpers;

public final class SearchSuggestionsPassthrough extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public SearchSuggestionsPassthrough(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SearchSuggestionsPassthrough passthrough = new SearchSuggestionsPassthrough(continuation);
        passthrough.value = value;
        return passthrough;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((SearchSuggestionsPassthrough) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        // A value of another type fails here with ClassCastException rather than passing through.
        SearchSuggestions searchSuggestions = (SearchSuggestions) value;
        return searchSuggestions;
    }
}
