/*
 * Holds a static layout-to-ids HashMap that is created empty with capacity zero; nothing here
 * fills it.
 */
package app.databinding;

import java.util.HashMap;

public abstract class BindingLayoutMap
{
    public static final HashMap layoutToIds;
    
    static {
        layoutToIds = new HashMap<>(0);
    }
}
