// Stand-in for the holder whose value a background task clears.
package unnamed;

public class ClearableHolder {
    public volatile Object value;
}
