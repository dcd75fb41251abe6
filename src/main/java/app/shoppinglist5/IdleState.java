/*
 * Idle state for a shopping method, holding the BrateNix and the result of the last load.
 * CombineStatesFlow treats a Result.Failure in that result as a reason to force the next load.
 * PricesMessageMapper reads its exception to pick an error message.
 */
package app.shoppinglist5;

import kotlin.Result;
import app.result2.ResultBox;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

public final class IdleState extends BrateNixState
{
    public final BrateNix brateNix;
    public final Object result;
    
    public IdleState(final BrateNix brateNix, final Object result) {
        super();
        z0_2.r("brateNix", (Object)brateNix);
        this.brateNix = brateNix;
        // result is not checked here. Hashing and printing go through Result helpers instead of
        // calling it directly.
        this.result = result;
    }
    
    @Override
    public BrateNix getBrateNix() {
        return this.brateNix;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdleState)) {
            return false;
        }
        final IdleState idleState = (IdleState)o;
        // Both the method and the result must match, so a failed and a successful idle for one
        // method are different states.
        return z0_2.g(this.brateNix, idleState.brateNix) && z0_2.g(this.result, idleState.result);
    }
    
    @Override
    public int hashCode() {
        // The result's hash is added to the method's hash times 31.
        return ResultBox.hashCodeOf(this.result) + this.brateNix.hashCode() * 31;
    }
    
    @Override
    public String toString() {
        return "Idle(brateNix=" + this.brateNix + ", result=" + ResultBox.toStringOf(this.result) + ")";
    }
}
