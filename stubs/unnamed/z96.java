// Stand-in for the crypto library's parser of the parameters of one class (obfuscated z96).
package unnamed;

public final class z96 {
    public final Class parametersClass;

    public z96(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
