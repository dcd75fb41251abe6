/*
 * Holds one shared AgeLimit, built from the values 20 and 0 when the class loads.
 */
package app.ellezo.factory;

import paging.AgeLimit;

public abstract class ElleZoPagingConfig {
   public static final AgeLimit pagingConfig = new AgeLimit(20, 0);
}
