// Stand-in for the media player's progressive source settings holder; factory is its extractors factory.
package unnamed;

public class DrmProviderManager {
    public Object factory;
}
