package app.loyalty;

/**
 * A loyalty account that the member has linked; the profile types that a provider hands back
 * implement it.
 */
public interface LoyaltyAccount {
}
