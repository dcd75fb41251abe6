package app.fulfilment;

/**
 * A slot event of the selected shopping method: the reserved slot expired, or is about to.
 */
public abstract class DraneTor {
}
