/*
 * A single no-argument callback; the tap carries no data to the host.
 */
package unnamed;

/**
 * The host of a toolbar's add-to-contacts icon, told that the icon was tapped.
 */
public interface ContactCallback {
    void addToContacts();
}
