// Stand-in for the ads SDK's options module.
package unnamed;

public class OptionsModule {
}
