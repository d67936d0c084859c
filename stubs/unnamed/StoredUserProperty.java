// Stand-in for the measurement library's stored user property.
package unnamed;

public final class StoredUserProperty {
    public final long timestamp;
    public final String origin;
    public final String value;
    public final String name;

    public StoredUserProperty(long timestamp, String origin, String value, String name) {
        this.timestamp = timestamp;
        this.origin = origin;
        this.value = value;
        this.name = name;
    }
}
