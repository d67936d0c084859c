// Stand-in for Play Core's asset-pack error handler, which the extractor holds.
package unnamed;

public class ErrorHandler {
}
