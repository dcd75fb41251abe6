// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.util;

public class DataReaderException extends Exception {
    public DataReaderException(String message) {
        super(message);
    }
}
