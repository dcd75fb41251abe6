package app.misatix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click handler of a tile state's button.
 */
public interface ShopUiAction extends Function0<Unit> {
}
