/*
 * Holds one Logger2 instance in a final field set at construction.
 */
package app.holder2;

import logging.Logger2;

public final class ServiceHolder {

    public final Logger2 service;

    public ServiceHolder(Logger2 service) {
        this.service = service;
    }
}
