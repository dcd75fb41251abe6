/*
 * A key, its string value and its Dimension or Event type.
 */
package au.com.sydarex.networking.analytics

public data class SydarexContextData(
    val key: SydarexAnalyticsContextDataKey,
    val value: String,
    val type: SydarexContextDataType,
)
