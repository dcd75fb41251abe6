package app.transactionhistory.details

/** A one-off signal kept in state until the screen handles it; every instance is a new event. */
class SimpleUIEvent
