// Stand-in for a library's settings snapshot: the value it holds.
package unnamed;

public final class SettingsSnapshot {
    public final Object value;

    public SettingsSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
