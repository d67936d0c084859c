// Stand-in for Play Core's asset-pack service dispatcher, which the extractor holds.
package unnamed;

public class PackDispatcher {
}
