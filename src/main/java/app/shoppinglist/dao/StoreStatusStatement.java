package app.shoppinglist.dao;

/**
 * $tag 0 clears isActive on every active store. Any other value deletes one store, with storeId as
 * the only placeholder.
 */
public final class StoreStatusStatement extends v4.v0_2
{
    public final int $tag;
    
    public StoreStatusStatement(final v4.m0_2 roomDatabase, final int n) {
        this.$tag = n;
        super(roomDatabase);
    }
    
    @Override
    public final String b() {
        switch (this.$tag) {
            case 0: {
                return "UPDATE Stores SET isActive = 0 WHERE isActive = 1";
            }
            default: {
                return "DELETE FROM Stores WHERE storeId = ?";
            }
        }
    }
}
