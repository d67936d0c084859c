// Stand-in for the ads SDK's exception for a module or proxy that could not be loaded.
package unnamed;

public class AdsLoadException extends Exception {
    public AdsLoadException(Throwable cause) {
        super(cause);
    }
}
