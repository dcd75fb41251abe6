/*
 * Closed set of categories that an analytics record can be tagged with.
 */
package analytics2;

public enum AnalyticsKind {
    STATE,
    ACTION,
    EVENT,
    FB_EVENT,
    RESPONSYS
}
