// Stand-in for the ads SDK's ad event emitter.
package unnamed;

public class EventEmitter {
}
