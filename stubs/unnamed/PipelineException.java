// Stand-in for Play Core's asset-pack pipeline exception: the session a stage asks for is not there.
package unnamed;

public class PipelineException extends RuntimeException {
    public PipelineException(String message) {
        super(message);
    }
}
