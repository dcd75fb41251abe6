package app.locations;

/**
 * The two result-size modes used by LimitedFlow's repository variant. LimitSwitchMap maps NO_LIMIT
 * to case 1 and DEFAULT_LIMIT to case 2.
 */
public enum ResultLimit {

    NO_LIMIT,

    DEFAULT_LIMIT;

    ResultLimit() {
    }
}
