// Stand-in for an SDK-internal local data source (library unknown) that a repository is built from.
package repository;

public class LocalSource {
}
