// Flow under the obfuscated name that the decompiled files build: the upstream flow with an action run when it completes (kotlinx.coroutines.flow.onCompletion).
package kotlinx.coroutines.flow

class y_2<T>(upstream: Flow<T>, action: suspend FlowCollector<in T>.(Throwable?) -> Unit) : Flow<T> by upstream.onCompletion(action)
