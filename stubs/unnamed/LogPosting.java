// Stand-in for the logging library's scheduler type that messages are posted to.
package unnamed;

public final class LogPosting {
    private LogPosting() {
    }

    public interface Poster {
    }
}
