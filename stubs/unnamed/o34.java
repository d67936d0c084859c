// Stand-in for the ads SDK's version info handed to factories.
package unnamed;

public class o34 {
}
