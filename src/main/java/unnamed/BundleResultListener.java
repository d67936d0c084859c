package unnamed;

import android.os.Bundle;

/**
 * Receives a {@code Bundle} result together with a string key.
 */
public interface BundleResultListener {

  /**
   * Invoked with a {@code Bundle} of data and its {@code requestKey}.
   *
   * @param result
   *      The result data.
   *
   * @param requestKey
   *      The key identifying this result.
   */
  public abstract void onResult(Bundle result, String requestKey);

}
