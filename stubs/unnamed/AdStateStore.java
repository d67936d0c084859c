// Stand-in for the ads SDK's ad state store.
package unnamed;

public class AdStateStore {
}
