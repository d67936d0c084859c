// Stand-in for the ads SDK's request module.
package unnamed;

public class RequestModule {
}
