/*
 * Three plain constants carrying no data; only identity and declaration order distinguish them.
 */
package app.dortatia.main;

public enum NavigationTrigger {
    USER_INITIATED,
    DEEPLINK_INITIATED,
    SYSTEM_INITIATED;

    NavigationTrigger() {

    }
}
