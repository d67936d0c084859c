// Stand-in for the ads SDK's state store handed to TabLoader.
package unnamed;

public class StateStore {
}
