// Stand-in for the logging library's scheduler type a.
package unnamed;

public final class v42 {
    private v42() {
    }

    public interface a {
    }
}
