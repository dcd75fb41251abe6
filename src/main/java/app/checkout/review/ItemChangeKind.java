/*
 * Two field-less diff markers; without an equals override, each equals only itself.
 */
package app.checkout.review;

import app.adapter.DiffResult;

public final class ItemChangeKind implements DiffResult {
    public static final ItemChangeKind CHANGED = new ItemChangeKind();
    public static final ItemChangeKind UNCHANGED = new ItemChangeKind();
}
