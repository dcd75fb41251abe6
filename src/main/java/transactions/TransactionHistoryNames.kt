package transactions

/** The transaction history list's view model and events under the names its flow steps use. */
typealias TransactionHistoryViewModel = app.transactionhistory.TransactionsViewModel

typealias TransactionHistoryEvent = app.transactionhistory.TransactionsEvent

typealias OpenTransaction = app.transactionhistory.NavigateToDetails

typealias SignInRequired = app.transactionhistory.SignInRequired
