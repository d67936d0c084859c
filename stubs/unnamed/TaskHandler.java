// Stand-in for Play Core's asset-pack task handler, which the extractor holds.
package unnamed;

public class TaskHandler {
}
