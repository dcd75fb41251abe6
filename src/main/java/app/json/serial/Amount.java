/*
 * Rejects constructor descriptors: visitConstructor always throws IllegalStateException naming the
 * descriptor, and the constructor only forwards the container to the superclass.
 */
package app.json.serial;

import g50.l_2;

public final class Amount
extends ApiListItemSyncRequestCompanion
{
    public Amount(BagCountLabel container) {
        super(container);
    }

    @Override
    public final Object visitConstructor(
    l_2 descriptor,
    Object data
    ) {
        throw new IllegalStateException(
        "No constructors"
        + " should appear here: "
        + descriptor
        );
    }
}
