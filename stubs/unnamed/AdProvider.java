// Stand-in for the ads SDK's dependency provider: zzb yields the provided value.
package unnamed;

public interface AdProvider {
    Object zzb();
}
