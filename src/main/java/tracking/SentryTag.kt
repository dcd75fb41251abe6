package tracking

/**
 * The tags that the error monitor puts on each event, with the key each is sent under.
 */
enum class SentryTag(val key: String) {
    DEVICE_ID("device_id"),
    CCP_ID("ccp_id"),
    USER_AUTHENTICATED("user_authenticated"),
    SEGMENT("segment"),
    FLY_BUYS("fly_buys"),
    DEVICE_SHOPPING_METHOD("device_shopping_method"),
    FULFILMENT_STORE_ID("fulfilment_store_id"),
    LOCATION_ID("location_id"),
    ADDRESS_ID("address_id"),
    URL_PATH("url_path"),
    URL_HOST("url_host"),
    API_ERROR_CODE("api_error_code"),
    API_TRACE_ID("api_trace_id"),
}
