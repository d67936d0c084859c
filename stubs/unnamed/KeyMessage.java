// Stand-in for the crypto library's key message, which a TypedPrimitiveFactory turns into a primitive.
package unnamed;

public interface KeyMessage {
}
