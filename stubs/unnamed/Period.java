// Stand-in for the media player's media period.
package unnamed;

public interface Period {
}
