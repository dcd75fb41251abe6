/*
 * Immutable start and end time pair with a flag saying whether the range is complete.
 */
package metrics.lifecycle;

public final class TimeRange {
  public final long startTime;
  public final long endTime;
  public final boolean complete;

  public TimeRange(long startTime, long endTime, boolean complete) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.complete = complete;
  }
}
