// Stand-in for the ads SDK's reporter handed to factories.
package unnamed;

public class AdReporter {
}
