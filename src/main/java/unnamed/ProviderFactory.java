/*
 * Builds a ServiceBundle on each get() call. It combines two shared executors from ExecutorPool,
 * each checked for null, a ContextResolver over the Context taken from the context source's
 * provider, and the data provider wrapped by ProviderHelper.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements Factory {
  public final Provider contextProvider;
  public final Provider dataProvider;
  public final Provider firstProvider = SourceHolder.firstProvider;
  public final Provider secondProvider;

  public ProviderFactory(ContextSource contextSource, DataSource dataSource) {
    this.secondProvider = SourceHolder.secondProvider;
    this.contextProvider = contextSource;
    this.dataProvider = dataSource;
  }

  @Override
  public final ServiceBundle get() {
    ListeningExecutor firstExecutor = ExecutorPool.primary;
    Preconditions.checkNotNull(firstExecutor);
    ListeningExecutor secondExecutor = ExecutorPool.secondary;
    Preconditions.checkNotNull(secondExecutor);
    // contextProvider must be a ContextSource, or this cast throws.
    ContextResolver resolver = new ContextResolver((Context)((ContextSource)this.contextProvider).provider.get());
    DataHolder dataHolder = ProviderHelper.wrap(this.dataProvider);
    return new ServiceBundle(firstExecutor, secondExecutor, resolver, dataHolder);
  }
}
