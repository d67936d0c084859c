package unnamed;

/**
 * A runtime exception indicating a problem with a reflective operation.
 */
public final class ReflectiveRuntimeException extends RuntimeException {

  public ReflectiveRuntimeException(final String detailMessage) {
    super(detailMessage);
  }

  /**
   * Keeps the reflective failure as the cause, so it appears in stack traces.
   */
  public ReflectiveRuntimeException(
      final String detailMessage, final ReflectiveOperationException cause) {
    super(detailMessage, cause);
  }
}
