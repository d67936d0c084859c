// Stand-in for the protobuf-lite message builder base of Firebase Auth's shaded protos.
package unnamed;

public abstract class BaseRequest {
    /**
     * The default instance is ignored here, while protobuf-lite's Builder keeps it and builds on a
     * new instance of it.
     */
    public BaseRequest(Object defaultInstance) {
    }
}
