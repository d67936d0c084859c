/*
 * Concrete BaseError subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public final class DefaultBaseError extends BaseError {
}
