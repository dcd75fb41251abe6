/*
 * A single-method callback through which an error is delivered as a BDError.
 */
package au.com.melmeren.point.net.engine;

public interface ErrorCallback { void onError(BDError error); }
