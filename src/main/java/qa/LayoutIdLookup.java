package qa;

import java.util.HashMap;

public abstract class LayoutIdLookup {

    /**
     * Empty: the module has no bound layouts, so every tag reads back null.
     */
    public static final HashMap<String, Integer> lookup = new HashMap<>(0);
}
