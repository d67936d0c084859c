// Stand-in for the protobuf-lite message-or-builder interface of Firebase Auth's shaded protos.
package unnamed;

public interface RequestMarker {
}
