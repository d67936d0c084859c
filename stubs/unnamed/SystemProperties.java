// Stand-in for kotlinx.coroutines' system-property holder: the processor count it caches.
package unnamed;

public final class SystemProperties {
    public static final int CACHED = Runtime.getRuntime().availableProcessors();
}
