package app.shoppinglists;

import androidx.lifecycle.ViewModel;
import com.medallia.digital.mobilesdk.r4_2;
import kotlinx.coroutines.flow.j2_2;
import kotlinx.coroutines.flow.s1_2;

/**
 * Initial values are null for message, 0 for count and true for visible. Each ...Flow field is
 * built from its matching ...State field.
 */
public final class ShoppingListStateViewModel extends ViewModel {
    public final s1_2 countFlow;
    public final j2_2 countState;
    public final s1_2 messageFlow;
    public final j2_2 messageState;
    public final s1_2 visibleFlow;
    public final j2_2 visibleState;

    public ShoppingListStateViewModel() {
        j2_2 StateFlow = r4_2.b(null);
        this.messageState = StateFlow;
        this.messageFlow = new s1_2(StateFlow);
        j2_2 StateFlow2 = r4_2.b(0);
        this.countState = StateFlow2;
        this.countFlow = new s1_2(StateFlow2);
        j2_2 StateFlow3 = r4_2.b(Boolean.TRUE);
        this.visibleState = StateFlow3;
        this.visibleFlow = new s1_2(StateFlow3);
    }
}
