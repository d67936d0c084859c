// Stand-in for the ads SDK's supplier of a flag value.
package unnamed;

public interface ValueSource {
    Object supply();
}
