// Host of static helpers under a merged-class name (kotlinx.coroutines flow operators); each member hands on to kotlinx.coroutines.
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import descriptors.PrimitiveDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MissingFieldThrower {
    private MissingFieldThrower() {
    }

    public static <T> T recoverWith(T result, Function2 onFailure) {
        return (T) ResultRecovery.recoverResult(result, onFailure);
    }

    public static <T> T recoverWithMapping(T result, Function2 onSuccess, Function2 onFailure) {
        return (T) ResultRecovery.mapResult(result, onSuccess, onFailure);
    }

    public static Flow receiveAsFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }

    public static Flow asFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }

    public static Flow toFlow(ReceiveChannel channel) {
        return FlowKt.consumeAsFlow(channel);
    }

    public static Flow toFlow(Object value) {
        return FlowKt.flowOf(value);
    }

    public static Object checkNotNull(Object value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static String requireNonEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    // kotlinx.coroutines' collectLatest suspends and collects the flow itself; this only returns
    // the mapLatest flow with a zero buffer that it would collect, so action runs once a caller
    // collects the result.
    public static Flow collectLatest(Flow flow, Function2 action) {
        return FlowKt.buffer(FlowKt.mapLatest(flow, action), 0, BufferOverflow.SUSPEND);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Flow onEach(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static java.util.Map<String, String> parseQueryParameters(String query) {
        return common.DeeplinkActionsKt.queryParameters(query);
    }

    public static StateFlow asStateFlow(kotlinx.coroutines.flow.MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static SharedFlow shareIn(Flow flow, CoroutineScope scope, SharingStarted started, int replay) {
        return FlowKt.shareIn(flow, scope, started, replay);
    }

    public static Flow combine(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    public static Flow combine(Flow first, Flow second, Flow third, Flow fourth, Function5 transform) {
        return FlowKt.combine(first, second, third, fourth, transform);
    }

    public static Flow combine(Flow first, Flow second, Flow third, Flow fourth, Flow fifth, Function6 transform) {
        return FlowKt.combine(first, second, third, fourth, fifth, transform);
    }

    public static Flow merge(Flow... flows) {
        return FlowKt.merge(flows);
    }

    public static Flow merge(Iterable<? extends Flow> flows) {
        return FlowKt.merge((Iterable) flows);
    }

    // kotlinx.coroutines' merge takes no transform and passes on each emission as it comes; this
    // one combines instead, emitting transform of the latest value of each flow once both have
    // emitted.
    public static Flow merge(Flow first, Flow second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static Flow flatMapLatest(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    public static kotlinx.coroutines.flow.MutableStateFlow stateFlowOf(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static Flow filterNotNull(Flow flow) {
        return FlowKt.filterNotNull(flow);
    }

    public static Object first(Flow flow, kotlin.coroutines.Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Flow asObservable(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow debounce(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static Flow mapLatest(Flow flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    public static Flow map(Flow flow, Function2 transform) {
        return FlowKt.map(flow, transform);
    }

    public static Flow mapFlow(Flow flow, Function2 transform) {
        return FlowKt.map(flow, transform);
    }

    public static Flow wrapFlow(Flow flow) {
        return FlowKt.filterNotNull(flow);
    }

    public static Flow refineFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Flow catchErrors(Flow flow, Function3 action) {
        return FlowErrors.catchErrors(flow, action);
    }

    public static PrimitiveDescriptor buildPrimitive(String serialName) {
        return new PrimitiveDescriptor(serialName);
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    public static java.util.Map<String, String> parseQuery(String query) {
        java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) {
                values.put(pair, "");
            } else {
                values.put(pair.substring(0, equals), pair.substring(equals + 1));
            }
        }
        return values;
    }
}
