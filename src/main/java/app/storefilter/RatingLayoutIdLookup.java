package app.storefilter;

import java.util.HashMap;

public abstract class RatingLayoutIdLookup
{
    /**
     * Empty: the rating module has no bound layouts, so every tag reads back null.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
