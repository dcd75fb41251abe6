// Kotlin side of the MissingFieldThrower host: Flow.catch, whose JVM name Java can't call; hands on to kotlinx.coroutines.
@file:JvmName("FlowErrors")

package app.task

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun catchErrors(flow: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit): Flow<Any?> = flow.catch(action)
