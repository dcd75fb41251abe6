package app.pelnefen.config;

import androidx.paging.PagingConfig;

public abstract class PelneFenConfig {

    /**
     * A single shared PagingConfig instance; every reader of the default gets this same object.
     */
    public static final PagingConfig defaultAgeLimit = new PagingConfig(25, 0);
}
