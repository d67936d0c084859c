// Stand-in for the page indicator library's indicator state: page count and selected page.
package unnamed;

public class IndicatorState {
    public int count;
    public int selection;
}
