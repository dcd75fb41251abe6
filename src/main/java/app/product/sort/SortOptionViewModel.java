package app.product.sort;

import androidx.lifecycle.a2_2;

import com.medallia.digital.mobilesdk.r4_2;

import java.util.List;

import app.channels.ChannelFactory;
import app.checkout.dialog.DispatchLambda;
import app.collections.CollectionUtils2;
import app.flow.FlowHelpers;
import productsearch.filter.SearchEventAdapter;

/**
 * Builds the initial sort state when the view model is created.
 */
public final class SortOptionViewModel extends a2_2 {
    public SortOptionViewModel(
            DispatchLambda dispatchLambda,
            SearchEventAdapter searchEventAdapter,
            SearchEventAdapter searchEventAdapter2
    ) {
        // The default selection is the first item of the supplied list. The supplier is called
        // twice, so it should return the same list both times.
        SortOptionItem sortOptionItem = (SortOptionItem) CollectionUtils2.first(
                (List) dispatchLambda.invoke()
        );
        List list = (List) dispatchLambda.invoke();
        r4_2.b(new SortOptionState(list, sortOptionItem));
        FlowHelpers.fromChannel(ChannelFactory.create$default(
                0, null, 7
        ));
    }
}
