/*
 * Abstract base joining the shared accessor defaults with the Temporal interface.
 */
package temporal;

import datetime.Temporal;

public abstract class TemporalBase extends TemporalAccessorImpl implements Temporal {
}
