// Stand-in for the measurement library's stored user property.
package unnamed;

public final class StoredUserProperty {
    public StoredUserProperty(long timestamp, String origin, String value, String name) {
    }
}
