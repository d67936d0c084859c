/*
 * An empty interface with an empty nested interface; neither declares any members.
 */
package unnamed;

public interface Marker {
    interface NestedMarker {
    }
}
