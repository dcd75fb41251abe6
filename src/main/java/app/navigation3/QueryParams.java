/*
 * Holds a position and up to three optional integer values.
 */
package app.navigation3;

public final class QueryParams {
    public final int position;
    public final Integer firstValue;
    public final Integer secondValue;
    public final Integer thirdValue;

    /**
     * This overload always leaves firstValue null. Mask bit 4 drops secondValue and bit 8 drops
     * thirdValue: (3, 7, 9, 4) gives position 3, second null, third 9.
     */
    public QueryParams(int position, Integer secondValue, Integer thirdValue, int mask) {
        this(position, null, (mask & 4) != 0 ? null : secondValue, (mask & 8) != 0 ? null : thirdValue);
    }

    public QueryParams(int position, Integer firstValue, Integer secondValue, Integer thirdValue) {
        this.position = position;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
}
