/*
 * Clickable loading state that holds only the LoadTrigger for clicks.
 */
package app.shoppinglist5;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoadingState implements ClickableState
{
    public final LoadTrigger clickAction;
    
    public LoadingState(final LoadTrigger clickAction) {
        z0_2.r("clickAction", (Object)clickAction);
        this.clickAction = clickAction;
    }
    
    @Override
    public LoadTrigger getClickAction() {
        return this.clickAction;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality is reference equality on the click action.
        return this == o || (o instanceof LoadingState && this.clickAction == ((LoadingState)o).clickAction);
    }
    
    @Override
    public int hashCode() {
        return this.clickAction.hashCode();
    }
    
    @Override
    public String toString() {
        return "Loading(clickAction=" + this.clickAction + ")";
    }
}
