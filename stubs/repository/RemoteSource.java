// Stand-in for an SDK-internal remote data source (library unknown) that a repository is built from.
package repository;

public class RemoteSource {
}
