// Stand-in for the ads SDK's tab repository handed to TabLoader.
package unnamed;

public class TabRepository {
}
