// Stand-in for the crypto library's parser of the parameters of one class.
package unnamed;

public final class z96 {
    public z96(Class parametersClass) {
    }
}
