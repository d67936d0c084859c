// Stand-in for Play Core's asset-pack file store, which the extractor holds.
package unnamed;

public class FileStore {
}
