/*
 * Three plain constants carrying no data; only identity and declaration order tell them apart.
 */
package ixbetor;

public enum TrolleyStatus {
    ADD,
    UPDATE,
    DISABLED;

    TrolleyStatus() {
    }
}
