/*
 * View model that merges two nullable state flows into the widget's uiState: pendingPermission,
 * set by onPermissionStateChanged through UpdatePermissionState, and orderState. Whenever the
 * wrapped pending value is non-null it takes precedence, otherwise the order state shows through;
 * the result is shared eagerly in the scope from e0_2.k0(this) with null as its first value. With
 * upliftEnabled it also launches ObserveStateJob at construction, and withButtonChecked rebuilds a
 * state with its matching buttons changed.
 */
package app.valvivik;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.ArrayList;
import java.util.List;

import app.analytics.products.DirectToBootTracker;
import collections.CollectionUtils;
import app.shopping5.ListFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;
import app.coroutine.builders.CoroutineBuilders;
import app.location.LocationProvider;
import velralix.order.VelraLixOrder;

public final class WidgetViewModel extends ViewModel {
    public final LocationProvider locationProvider;
    public final DirectToBootTracker orderAnalytics;
    public final Function0 refreshOrders;
    public final Function2 transitAction;
    public final Function2 markArrivedAction;
    public final MutableStateFlow pendingPermission;
    public final MutableStateFlow orderState;
    public final StateFlow uiState;

    public WidgetViewModel(boolean upliftEnabled, LocationProvider locationProvider, DirectToBootTracker orderAnalytics,
            OrderRefreshCallback refreshOrders, ExecuteOrderRef transitAction, ExecuteOrderRef markArrivedAction) {
        super();
        z0_2.r("locationSettings", locationProvider);
        z0_2.r("orderAnalytics", orderAnalytics);
        this.locationProvider = locationProvider;
        this.orderAnalytics = orderAnalytics;
        this.refreshOrders = refreshOrders;
        this.transitAction = transitAction;
        this.markArrivedAction = markArrivedAction;
        pendingPermission = r4_2.b(null);
        orderState = r4_2.b(null);
        // The pending permission's state is shown first, the order state otherwise.
        Flow combined = FlowKt.combine(new ListFlow(pendingPermission, 15, this), orderState, (pending, order, continuation) -> pending != null ? pending : order);
        CoroutineScope scope = e0_2.k0(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        // Eagerly starts collecting at once, so uiState follows its sources even before any
        // subscriber, and reads null until the combined flow first emits.
        uiState = FlowKt.stateIn(FlowKt.stateIn(combined, scope, started, null), e0_2.k0(this), started, null);
        if (upliftEnabled) {
            CoroutineBuilders.launch(e0_2.k0(this), null, null, new ObserveStateJob(this), 3);
        }
    }

    /**
     * Returns a copy of the state in which the button with the given id has the given checked value.
     */
    public static WidgetUiState withButtonChecked(WidgetUiState state, String buttonId, boolean checked) {
        WidgetUiState updated = null;
        ButtonSection section;
        List buttons;
        ArrayList list;
        // A null state returns null; a state without a button section is copied with a null
        // section; a section whose buttons list is null becomes a new section with null buttons.
        if (state != null && (section = state.buttonSection) != null && (buttons = section.buttons) != null) {
            Iterable iterable = (Iterable) buttons;
            list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ButtonState button : (Iterable<ButtonState>) iterable) {
                // Every button whose id matches is replaced via withLoading(checked), so duplicate
                // ids all change; the others keep their order and identity.
                if (z0_2.g(button.getId(), buttonId)) {
                    button = button.withLoading(checked);
                }
                list.add(button);
            }
        } else {
            list = null;
        }
        if (state != null) {
            ButtonSection current = state.buttonSection;
            // Mask 7167 (0x1BFF) keeps every field except buttonSection, which takes the rebuilt
            // section, so the null content description argument goes unused.
            updated = WidgetUiState.copy(state, current != null ? new ButtonSection(current.info, list) : null, null, 7167);
        }
        return updated;
    }

    public static void onPermissionStateChanged(WidgetViewModel viewModel, VelraLixOrder order,
            RequiredPermission permission, Function1 callback, Function0 secondaryAction,
            Function1 resultCallback, int mask) {
        // Bit 0x4 of mask drops the permission callback and bit 0x10 drops the secondary action;
        // primaryAction is always passed as null.
        Function1 permissionCallback = (mask & 4) != 0 ? null : callback;
        Function0 action = (mask & 0x10) != 0 ? null : secondaryAction;
        z0_2.r("requiredPermission", permission);
        // Runs on Dispatchers.Default and returns before the state is written, so callers see
        // pendingPermission change asynchronously.
        CoroutineBuilders.launch(e0_2.k0(viewModel), Dispatchers.getDefault(), null,
                new UpdatePermissionState(viewModel, order, permission, permissionCallback, null, action, resultCallback, null), 2);
    }
}
