/*
 * Four column-span constants, each holding a span count from one to three.
 */
package app.list.model2;

public enum ColumnSpan {
    WIDTH_FULL(3),
    WIDTH_HALF(2),
    SMALL(1),
    LARGE(2);

    private final int spanCount;

    ColumnSpan(int spanCount) {
        this.spanCount = spanCount;
    }
}
