// Stand-in for the ads SDK's loader module.
package unnamed;

public class LoaderModule {
}
