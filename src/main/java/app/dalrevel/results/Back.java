/*
 * A stateless effect exposed through the single INSTANCE field.
 */
package app.dalrevel.results;

public final class Back extends DalreVelEffect {
    
    public static final Back INSTANCE;
    
    static {
        INSTANCE = new Back();
    }
}
