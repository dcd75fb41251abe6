package app.trolley3

/**
 * Sends the local trolley's pending quantity changes to the server once they settle.
 */
interface TrolleyUpdateHandler
