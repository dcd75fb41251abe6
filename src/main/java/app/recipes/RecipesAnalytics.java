/*
 * Supplies the fixed route title "shopapp:recipes" and otherwise keeps the base class's behaviour.
 */
package app.recipes;

import app.base2.MapProviderBase;

public final class RecipesAnalytics extends MapProviderBase {
    public RecipesAnalytics() {
        super();
    }
    
    @Override
    public String routeTitle() {
        return "shopapp:recipes";
    }
}
