/*
 * Lists response failure kinds, each with a fixed message. The description is mutable state on a
 * shared enum constant, so a value set through setErrorDescription is seen by everything that uses
 * that constant.
 */
package com.evdenor.manager;

public enum ResponseError {

    ERROR_EMPTY_RESPONSE("Empty Response Payload"),
    ERROR_INVALID_PAYLOAD("Invalid Response Payload"),
    ERROR_INVALID_URL("Invalid Url"),
    ERROR_INVALID_RESPONSE_STATUS("Invalid Server Response"),
    ERROR_MAX_RETRY_COUNT_REACHED("Request timeout due to max no. of retries reached.");

    private String errorMessage;
    private String errorDescription;

    ResponseError(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

}
