// Stand-in for the page indicator library's animation value that a redraw shows.
package unnamed;

public class IndicatorValue {
}
