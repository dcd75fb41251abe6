/*
 * Declares no fields, so its instances carry no state.
 */
package app.session2;

import java.util.Stack;

public final class BackStack {
    public BackStack() {
        new Stack();
    }
}
