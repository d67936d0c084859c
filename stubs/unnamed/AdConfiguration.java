// Stand-in for the ads SDK's app-open ad configuration.
package unnamed;

public class AdConfiguration {
}
