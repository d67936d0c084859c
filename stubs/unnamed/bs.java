// Stand-in for the logging library's callback type a that receives posted messages.
package unnamed;

public final class bs {
    private bs() {
    }

    public interface a {
        void a(String message);
    }
}
