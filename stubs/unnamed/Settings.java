// Stand-in for the ads SDK's settings values; getValue reads the one the caller needs (none is set here).
package unnamed;

public interface Settings {
    Object getValue();
}
