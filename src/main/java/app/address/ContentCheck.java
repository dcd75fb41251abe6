package app.address;

/**
 * Whether an address action has been checked: not yet (UncheckedContent) or with its
 * AddressMutation (ValidatedContent).
 */
public interface ContentCheck {
}
