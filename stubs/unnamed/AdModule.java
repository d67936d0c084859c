// Stand-in for the ads SDK's ad module: holds the ad's state store.
package unnamed;

public class AdModule {
    public AdStateStore stateStore;
}
