// Stand-in for the page indicator library's drawer: its state and the controller holding the value to draw.
package unnamed;

public class IndicatorDrawer {
    public IndicatorState state;
    public final Controller controller = new Controller();

    public static final class Controller {
        public IndicatorValue value;
    }
}
