// Stand-in for the ads SDK's listener module: holds the ad's event emitter.
package unnamed;

public class ListenerModule {
    public EventEmitter eventEmitter;
}
