// Flow under the obfuscated name that the decompiled files build: the upstream flow with an action run before its first value (kotlinx.coroutines.flow.onStart).
package kotlinx.coroutines.flow

class a0_2<T>(upstream: Flow<T>, action: suspend FlowCollector<in T>.() -> Unit) : Flow<T> by upstream.onStart(action)
