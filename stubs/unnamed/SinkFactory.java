// Stand-in for Play Core's asset-pack output sink factory, which the extractor holds.
package unnamed;

public class SinkFactory {
}
