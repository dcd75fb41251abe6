/*
 * Immutable state for connecting to a shopping method, carrying the BrateNix and whether the step
 * was forced. Equality and hashing use both fields.
 */
package app.shoppinglist5;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class ConnectingState extends app.shoppinglist5.BrateNixState implements ForceableState
{
    public final boolean forced;
    public final BrateNix brateNix;
    
    /**
     * Unlike LoadingPricesState, the constructor does not pass brateNix through z0_2.r.
     */
    public ConnectingState(final BrateNix brateNix, final boolean forced) {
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
        // The forced flag takes part in equality. A forced copy made by CombineStatesFlow
        // therefore differs from the unforced state for the same method.
        return this == o || (o instanceof ConnectingState && z0_2.g(this.brateNix, ((ConnectingState)o).brateNix) && this.forced == ((ConnectingState)o).forced);
    }
    
    @Override
    public int hashCode() {
        // brateNix must be non-null here. For example, a method hash of 10 gives 310 when
        // not forced and 311 when forced.
        return this.brateNix.hashCode() * 31 + (this.forced ? 1 : 0);
    }
    
    @Override
    public String toString() {
        return "Connecting(brateNix=" + this.brateNix + ", forced=" + this.forced + ")";
    }
}
