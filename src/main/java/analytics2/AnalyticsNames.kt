/*
 * Gives AnalyticsKind and AnalyticsData extra names, and adds AnalyticsData factory functions
 * whose parameters differ only in name, so a Kotlin call with named arguments finds the matching
 * one. Each function turns its CharSequence into a String and passes it to the AnalyticsData
 * constructor. The result does not depend on which overload a call picks. The file-wide
 * suppression lets declarations with identical parameter types stand together.
 */
@file:Suppress("CONFLICTING_OVERLOADS")

package analytics2

typealias AnalyticsEventType = AnalyticsKind

/**
 * AnalyticsEvent and ActionAnalytics both name AnalyticsData, so a record built under either name
 * has the same type.
 */
typealias AnalyticsEvent = AnalyticsData

typealias ActionAnalytics = AnalyticsData

/**
 * For Kotlin callers that name the arguments, which the Java constructor doesn't take; the callers
 * name them differently, so each naming has its own overload.
 */
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), data)

/**
 * JvmName gives each overload its own name in bytecode; the JVM ignores parameter names, so
 * without it these overloads would have the same signature.
 */
@JvmName("analyticsDataByIdentifier")
fun AnalyticsData(kind: AnalyticsKind, identifier: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, identifier.toString(), data)

@JvmName("analyticsDataByProperties")
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, properties: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), properties)

@JvmName("analyticsDataByScreen")
fun AnalyticsData(kind: AnalyticsKind, screenName: CharSequence, trackEventParams: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, screenName.toString(), trackEventParams)

@JvmName("analyticsDataByProps")
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, props: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), props)

@JvmName("analyticsDataByAnalyticsId")
fun AnalyticsData(kind: AnalyticsKind, analyticsId: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, analyticsId.toString(), data)

@JvmName("analyticsDataByDefinition")
fun AnalyticsData(kind: AnalyticsKind, definition: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, definition.toString(), data)

@JvmName("analyticsDataByDimensions")
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, dimensions: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), dimensions)

@JvmName("analyticsDataByAttrs")
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, attrs: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), attrs)

@JvmName("analyticsDataByParamsMap")
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, paramsMap: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), paramsMap)

@JvmName("analyticsDataByLabel")
fun AnalyticsData(kind: AnalyticsKind, label: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, label.toString(), data)

@JvmName("analyticsDataByPage")
fun AnalyticsData(kind: AnalyticsKind, page: CharSequence, attributes: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, page.toString(), attributes)

/**
 * A call such as AnalyticsData(kind, eventName = sb, map = m) resolves here and sends
 * sb.toString() as the name, with m as the data.
 */
@JvmName("analyticsDataByEventName")
fun AnalyticsData(kind: AnalyticsKind, eventName: CharSequence, map: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, eventName.toString(), map)
