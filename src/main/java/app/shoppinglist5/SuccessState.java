/*
 * Clickable success state holding a BigDecimal total and the LoadTrigger for clicks. Both go
 * through z0_2.r on construction.
 */
package app.shoppinglist5;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class SuccessState implements ClickableState
{
    public final BigDecimal total;
    public final LoadTrigger clickAction;
    
    public SuccessState(final BigDecimal total, final LoadTrigger clickAction) {
        z0_2.r("total", (Object)total);
        z0_2.r("clickAction", (Object)clickAction);
        this.total = total;
        this.clickAction = clickAction;
    }
    
    @Override
    public LoadTrigger getClickAction() {
        return this.clickAction;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        final SuccessState successState = (SuccessState)o;
        // The total is compared through z0_2.g and the click action by reference.
        return z0_2.g(this.total, successState.total) && this.clickAction == successState.clickAction;
    }
    
    @Override
    public int hashCode() {
        // The hash is the total's hash times 31 plus the click action's hash.
        return this.clickAction.hashCode() + this.total.hashCode() * 31;
    }
    
    @Override
    public String toString() {
        // The printed text starts with "Success(" just like SuccessTotals', so only the fields
        // tell them apart.
        return "Success(total=" + this.total + ", clickAction=" + this.clickAction + ")";
    }
}
