/*
 * Registration error codes, each paired with the string value used to match it. fromValue
 * delegates to the companion lookup, which returns null for unknown strings.
 */
package registration.errors;

public enum RegistrationError {
    BELOW_AGE("belowAge"),
    NO_DOB("noDOB"),
    NO_PHONE_NUMBER("noPhoneNumber");
    
    public static final ErrorCodeCompanion Companion = new ErrorCodeCompanion();

    private final String error;

    private RegistrationError(String value) {
        this.error = value;
    }

    public final String getError() {
        return this.error;
    }

    public static RegistrationError fromValue(String value) {
        return ErrorCodeCompanion.fromValue(value);
    }
}
