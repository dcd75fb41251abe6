package app.transactions2

/** The transaction history data source the graph hands out. */
typealias TransactionsDataSourceImpl = TransactionsRepository
