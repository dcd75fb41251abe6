/*
 * Single shared CarouselResponseCompanion instance, held in INSTANCE.
 */
package app.shoppinglist5;

public final class EmptyState extends CarouselResponseCompanion
{
    public static final EmptyState INSTANCE;
    
    static {
        INSTANCE = new EmptyState();
    }
}
