// Stand-in for the ads SDK's dependency factory: a provider that builds its value on each zzb call.
package unnamed;

public interface AdFactory extends AdProvider {
}
