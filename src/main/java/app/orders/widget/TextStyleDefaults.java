/*
 * Declares defaultTextStyle, a composition local that CoroutineLauncher.localOf creates from
 * ValueFactory.index.
 */
package app.orders.widget;

import app.reflect.CoroutineLauncher;
import app.ui.compose3.CompositionLocalValue;
import app.callbacks.ValueFactory;

public abstract class TextStyleDefaults {
    public static final CompositionLocalValue defaultTextStyle = CoroutineLauncher.localOf(ValueFactory.index);
}
