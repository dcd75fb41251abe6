/*
 * Helpers convert between nullable values and ObjectWrapper, transform or gate flows of wrappers,
 * and feed flow values into LiveData from a caller's coroutine scope.
 */
@file:JvmName("ObjectWrapperKt")

package au.com.sydarex.repository.base

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * null becomes a new Empty, anything else a Result; toSomeOrNull reverses this.
 */
fun <T : Any> T?.toWrapper(): ObjectWrapper<T> = when (this) {
    null -> ObjectWrapper.Empty()
    else -> ObjectWrapper.Result(this)
}

fun <T : Any> ObjectWrapper<T>.toSomeOrNull(): T? {
    return when (this) {
        is ObjectWrapper.Result -> this.data
        is ObjectWrapper.Empty -> null
    }
}

/**
 * A transform returning null turns Result into Empty; Empty skips transform entirely.
 */
fun <T : Any, R : Any> Flow<ObjectWrapper<T>>.mapWrapperNotNull(
    transform: suspend (T) -> R?
): Flow<ObjectWrapper<R>> =
    map {
        when (it) {
            is ObjectWrapper.Result -> transform(it.data).toWrapper()
            is ObjectWrapper.Empty -> ObjectWrapper.Empty()
        }
    }

/**
 * condition runs on each collection; when false, upstream is never collected and one Empty is
 * emitted.
 */
fun <T : Any> Flow<ObjectWrapper<T>>.startIf(condition: suspend () -> Boolean): Flow<ObjectWrapper<T>> =
    flow {
        if (condition()) {
            emitAll(this@startIf)
        } else {
            emit(ObjectWrapper.Empty())
        }
    }

/**
 * Collection lasts until viaScope is cancelled; setValue requires the main thread, so viaScope
 * must dispatch there.
 */
fun <T> Flow<T>.asLiveData(viaScope: CoroutineScope): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    viaScope.launch {
        collect {
            liveData.value = it
        }
    }
    return liveData
}

fun <T : Any> Flow<ObjectWrapper<T>>.asLiveDataWrapper(viaScope: CoroutineScope): MutableLiveData<T?> {
    val liveData = MutableLiveData<T?>()
    viaScope.launch {
        collect {
            liveData.value = it.toSomeOrNull()
        }
    }
    return liveData
}
