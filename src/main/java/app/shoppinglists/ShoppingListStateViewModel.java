/*
 * Holds three pieces of screen state: a message, a count and a visibility flag. Each is a
 * MutableStateFlow kept for writers, and each is also exposed read-only through asStateFlow for
 * collectors.
 */
package app.shoppinglists;

import androidx.lifecycle.ViewModel;
import com.medallia.digital.mobilesdk.r4_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ShoppingListStateViewModel extends ViewModel {
    public final StateFlow countFlow;
    public final MutableStateFlow countState;
    public final StateFlow messageFlow;
    public final MutableStateFlow messageState;
    public final StateFlow visibleFlow;
    public final MutableStateFlow visibleState;

    public ShoppingListStateViewModel() {
        // The three flows are built by passing null, 0 and Boolean.TRUE to r4_2.b.
        MutableStateFlow StateFlow = r4_2.b(null);
        this.messageState = StateFlow;
        // Collectors get the read-only view, so writes go only through messageState.
        this.messageFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(StateFlow);
        MutableStateFlow StateFlow2 = r4_2.b(0);
        this.countState = StateFlow2;
        this.countFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(StateFlow2);
        MutableStateFlow StateFlow3 = r4_2.b(Boolean.TRUE);
        this.visibleState = StateFlow3;
        this.visibleFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(StateFlow3);
    }
}
