// Stand-in for Play Core's asset-pack extraction scheduler, which the extractor holds.
package unnamed;

public class Scheduler {
}
