// Shared flow under the obfuscated name that the decompiled files build: the upstream shared flow with an action run on each new subscription (kotlinx.coroutines.flow.onSubscription).
package kotlinx.coroutines.flow

class o2_2<T>(upstream: SharedFlow<T>, action: suspend FlowCollector<T>.() -> Unit) : SharedFlow<T> by upstream.onSubscription(action)
