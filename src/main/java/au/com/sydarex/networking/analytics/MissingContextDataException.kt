/*
 * Reported through trackHandledException when required analytics context keys are absent from a
 * tracker.
 */
package au.com.sydarex.networking.analytics

public class MissingContextDataException(message: String) : Exception(message)
