package app.pelnefen.config;

import app.agelimit.AgeLimit;

public abstract class PelneFenConfig {

    /**
     * A single shared AgeLimit instance; every reader of the default gets this same object.
     */
    public static final AgeLimit defaultAgeLimit = new AgeLimit(25, 0);
}
