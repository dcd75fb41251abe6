// Stand-in for the location SDK's fix reliability class (outside code, not in the tree): the three grades GeoTriggeringManager gives a fix.
package accuracy;

public enum FixReliability {
    HighAccuracyReliable,
    HighAccuracyBounce,
    LowAccuracy
}
