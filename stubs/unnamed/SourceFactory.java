// Stand-in for the media player's data source factory.
package unnamed;

public interface SourceFactory {
    DataReader zza();
}
