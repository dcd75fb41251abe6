/*
 * Builds an initial SortOptionState from the list supplied by dispatchLambda, with that list's
 * first item as the selected sort, and sets up a flow over a newly created channel.
 */
package app.product.sort;

import androidx.lifecycle.ViewModel;

import com.medallia.digital.mobilesdk.r4_2;

import java.util.List;

import channels.ChannelFactory;
import collections.CollectionUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import productsearch.filter.SearchEventAdapter;

public final class SortOptionViewModel extends ViewModel {
    public SortOptionViewModel(
            Function0 dispatchLambda,
            SearchEventAdapter searchEventAdapter,
            SearchEventAdapter searchEventAdapter2
    ) {
        // dispatchLambda is invoked here and again on the next line, so the selected item and the
        // stored list come from two separate calls.
        SortOptionItem sortOptionItem = (SortOptionItem) CollectionUtils.first(
                (List) dispatchLambda.invoke()
        );
        List list = (List) dispatchLambda.invoke();
        r4_2.b(new SortOptionState(list, sortOptionItem));
        FlowKt.receiveAsFlow(ChannelFactory.create(
                0, null, 7
        ));
    }
}
