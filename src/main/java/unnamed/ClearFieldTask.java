package unnamed;

/**
 * Background task whose only effect is setting b.t to null. It returns no result.
 */
public final class ClearFieldTask extends qt5 {
  public ClearFieldTask(ho2 ho2) {
    super(ho2);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    b.t = null;
    return null;
  }
}
