// Stand-in for the media player's crypto data that comes with a sample's metadata.
package unnamed;

public class SampleExtras {
}
