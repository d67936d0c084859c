// Stand-in for the ads SDK's web client settings.
package unnamed;

public class WebClientConfig {
}
