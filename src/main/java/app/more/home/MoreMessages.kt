package app.more.home

/** The messages the More screen shows after a sign-in or a change of shopping method. */
enum class MoreMessage {
    SIGN_IN_INCOMPLETE,
    AUTH_FAILED,
    CCP_LINK_FAILED,
    SHOPPING_METHOD_UNCHANGED,
    SHOPPING_METHOD_CHANGED,
    STORE_CHANGED,
}

class ShowMessage(val message: MoreMessage) : MoreEvent()

/** Starts the loyalty card link. */
val LinkSydarex: MoreEvent get() = MoreSimpleEvent.SYDAREX_AUTH
