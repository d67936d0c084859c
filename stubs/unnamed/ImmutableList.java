// Stand-in for Crashlytics' ImmutableList of report model parts.
package unnamed;

public final class ImmutableList<E> {
}
