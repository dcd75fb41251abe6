package app.address;

/**
 * Progress of an address change: running (LoadingContent), done (EmptyContent) or failed
 * (ErrorContent).
 */
public abstract class AddressMutation {
}
