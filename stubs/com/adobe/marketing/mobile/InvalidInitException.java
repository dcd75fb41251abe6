// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException() {
        super("MobileCore has no application");
    }
}
