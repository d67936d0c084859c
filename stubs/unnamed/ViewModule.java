// Stand-in for the ads SDK's view module.
package unnamed;

public class ViewModule {
}
