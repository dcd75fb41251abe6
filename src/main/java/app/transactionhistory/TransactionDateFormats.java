/*
 * Holds the one formatter used for the date and time text of each transaction row.
 */
package app.transactionhistory;

import java.time.format.DateTimeFormatter;

public abstract class TransactionDateFormats {
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE dd MMM, h:mma");
}
