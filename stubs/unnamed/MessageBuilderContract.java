// Stand-in for the protobuf-lite message-or-builder interface of the ads library's shaded protos.
package unnamed;

public interface MessageBuilderContract {
}
