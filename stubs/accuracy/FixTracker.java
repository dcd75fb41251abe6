// Stand-in for the location SDK's accuracy filter (outside code, not in the tree): holds the reference fix the next high-accuracy fix is judged against.
package accuracy;

public final class FixTracker {
    public LocationFix lastFix;
}
