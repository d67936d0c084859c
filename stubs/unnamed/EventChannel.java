// Stand-in for Play Core's asset-pack state event channel, which the extractor holds.
package unnamed;

public class EventChannel {
}
