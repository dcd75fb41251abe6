/*
 * Immutable state for loading prices for a shopping method. It carries the BrateNix and whether
 * the load was forced, and equality and hashing use both fields.
 */
package app.shoppinglist5;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class LoadingPricesState extends app.shoppinglist5.BrateNixState implements ForceableState
{
    public final boolean forced;
    public final BrateNix brateNix;
    
    public LoadingPricesState(final BrateNix brateNix, final boolean forced) {
        super();
        // The method passes through z0_2.r here, unlike in ConnectingState.
        z0_2.r("brateNix", (Object)brateNix);
        this.brateNix = brateNix;
        this.forced = forced;
    }
    
    @Override
    public boolean isForced() {
        return this.forced;
    }
    
    @Override
    public BrateNix getBrateNix() {
        return this.brateNix;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof LoadingPricesState && z0_2.g(this.brateNix, ((LoadingPricesState)o).brateNix) && this.forced == ((LoadingPricesState)o).forced);
    }
    
    @Override
    public int hashCode() {
        // For example, a method hash of 7 gives 217 when not forced and 218 when forced.
        return this.brateNix.hashCode() * 31 + (this.forced ? 1 : 0);
    }
    
    @Override
    public String toString() {
        // The printed text starts with "Loading(" just like LoadingState's, so logs tell the two
        // apart only by their fields.
        return "Loading(brateNix=" + this.brateNix + ", forced=" + this.forced + ")";
    }
}
