// Stand-in for the ads SDK's one-argument function.
package unnamed;

public interface ResultFunction {
    Object apply(Object input);
}
