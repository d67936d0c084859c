// Stand-in for Play services' API options type; Base is the plain options class.
package unnamed;

public interface AuthOptions {
    class Base implements AuthOptions {
    }
}
