// Stand-in for the image library's uri loader type.
package unnamed;

public interface UriLoader {
}
