// Stand-in for the state of a listenable future (copied into the merged helper DortatiaHelpers): its value, listeners and
// waiters, which the helper's compare-and-set operations update.
package app.futures;

public class FutureState {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
