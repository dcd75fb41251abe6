/*
 * A mutable pair of a logger source and an argument array.
 */
package app.request;

import app.logging.DelegatingLogger;

public final class RequestHolder {
    public DelegatingLogger source;
    public Object[] args;
}
