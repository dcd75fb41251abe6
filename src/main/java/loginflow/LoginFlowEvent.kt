package loginflow

/**
 * Where the login flow was entered from; the LoginFlowBundle types carry it through navigation.
 */
abstract class LoginFlowEvent
