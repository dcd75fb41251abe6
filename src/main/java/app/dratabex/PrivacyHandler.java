package app.dratabex;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

/**
 * Applies privacy status changes to the hit queue.
 */
public abstract class PrivacyHandler {
    /**
     * The casts assume this is a PersistentDrataBex and throw otherwise. A null status throws
     * NullPointerException.
     */
    public final void applyPrivacyStatus(final MobilePrivacyStatus privacyStatus) {
        switch (privacyStatus) {
            // The flag is cleared first, because processQueue returns at once while opted out.
            case OPT_IN:
                { 
                ((PersistentDrataBex)this).optedOut.set(false); 
                ((PersistentDrataBex)this).processQueue(); 
                break; 
                }
            // Opting out also discards every stored hit.
            case OPT_OUT:
                {
                ((PersistentDrataBex)this).optedOut.set(true); 
                ((PersistentDrataBex)this).store.clear(); break; 
                }
            // Any other status pauses sending but keeps stored hits.
            default:
                { ((PersistentDrataBex)this).optedOut.set(true); 
                break; 
                }
    }
}
}
