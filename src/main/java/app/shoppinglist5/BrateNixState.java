/*
 * Base for shopping-method states; getBrateNix may return null.
 */
package app.shoppinglist5;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

public abstract class BrateNixState
{
    public abstract BrateNix getBrateNix();
}
