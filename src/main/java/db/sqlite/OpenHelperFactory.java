/*
 * Builds an OpenHelper from the settings held in a DatabaseConfiguration.
 */
package db.sqlite;

public interface OpenHelperFactory
{
    OpenHelper create2(
            DatabaseConfiguration conf
    );
}
