/*
 * State with no shopping method selected: getBrateNix returns null, and PricesMessageMapper maps
 * it to no header.
 */
package app.shoppinglist5;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

public final class NoMethodState extends BrateNixState
{
    public static final NoMethodState INSTANCE;
    
    static {
        INSTANCE = new NoMethodState();
    }
    
    @Override
    public BrateNix getBrateNix() {
        return null;
    }
}
