// Merged class under an obfuscated project name: the base of the fixed error values (app.result.CommonError) and of the values that ErrorWrapper carries.
package app.persistence;

public class SdkInitializer {
    public SdkInitializer() {
    }
}
