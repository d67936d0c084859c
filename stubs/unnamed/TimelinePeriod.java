// Stand-in for the media player's timeline period: the window it belongs to.
package unnamed;

public class TimelinePeriod {
    public int windowIndex;
}
