package unnamed;

/**
 * Supplies a result on request.
 */
public interface ResultProvider {
  /**
   * Throws ResultUnavailableException when no result can be supplied.
   */
  ProvidedResult provideResult() throws ResultUnavailableException;
}
