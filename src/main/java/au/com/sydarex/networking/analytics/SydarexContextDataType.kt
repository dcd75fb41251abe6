/*
 * Kind of a context entry; addContextData defaults to Dimension.
 */
package au.com.sydarex.networking.analytics

public enum class SydarexContextDataType {
    Dimension,
    Event,
}
