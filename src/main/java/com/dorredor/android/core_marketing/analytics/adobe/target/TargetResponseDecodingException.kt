package com.dorredor.android.core_marketing.analytics.adobe.target

import kotlinx.serialization.SerializationException

/**
 * A [Throwable] that wraps an exception generated when attempting to decode Target SDK response data.
 *
 * @param rootCause The [SerializationException] that caused this [Exception].
 */
class TargetResponseDecodingException(rootCause: SerializationException) : Exception(rootCause)
