// Stand-in for the ads SDK's request that a tab handler serves.
package unnamed;

public class TabRequest {
}
