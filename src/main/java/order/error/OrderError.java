/*
 * Lists twenty-four order failure and status codes, with Unknown last at ordinal 23, and holds an
 * ApiListItemSyncRequestCompanion instance in Companion.
 */
package order.error;

public enum OrderError {
    /**
     * valueOf matches names exactly, so "invalidOrder" throws IllegalArgumentException.
     */
    InvalidOrder,
    BaggingPrefError,
    DelAddressIDIssue,
    InvalidAddressId,
    FraudCheckFailure,
    PaymentAuthFailure,
    InvalidPaymentDtls,
    ExpiredSlotError,
    SlotConfirmFailure,
    StaffNumberInvalid,
    SydarexInvalid,
    PaymentCardFailure,
    CardAuthFailure,
    PaymentProcessingFailure,
    DoNotProceed,
    RetryExhaustedError,
    InvalidRecoError,
    PaymentAuthRequired,
    OrderProcessed,
    PendingOrder,
    AwaitingCreditRisk,
    PaymentError,
    OutOfStock,
    Unknown;

    public static final ApiListItemSyncRequestCompanion Companion = new ApiListItemSyncRequestCompanion();
}
