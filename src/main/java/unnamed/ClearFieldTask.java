package unnamed;

/**
 * Background task whose only effect is setting the holder's value to null. It returns no result.
 */
public final class ClearFieldTask extends HolderTask {
  public ClearFieldTask(ClearableHolder holder) {
    super(holder);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    holder.value = null;
    return null;
  }
}
