// Stand-in for Crashlytics' immutable list of report model parts.
package unnamed;

public final class ReadOnlyList<E> {
}
