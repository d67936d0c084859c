// Stand-in for the protobuf-lite message builder base of Firebase Auth's shaded protos.
package unnamed;

public abstract class BaseRequest {
    public Object instance;

    public BaseRequest(Object defaultInstance) {
        this.instance = defaultInstance;
    }
}
