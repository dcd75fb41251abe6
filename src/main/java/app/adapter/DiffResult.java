package app.adapter;

/**
 * A payload that tells a delegate what changed in an item; DelegateAdapter passes only these on.
 */
public interface DiffResult {
}
