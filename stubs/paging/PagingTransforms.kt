// Paging's suspending PagingData.map, which the library keeps from Java (@JvmSynthetic), for the merged Java helpers that
// call it: hands on to the library's own map.
@file:JvmName("PagingTransforms")

package paging

import androidx.paging.PagingData
import androidx.paging.map

fun <T : Any, R : Any> map(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> = data.map(transform)
