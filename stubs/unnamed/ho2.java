// Stand-in for the holder whose field t a background task clears.
package unnamed;

public class ho2 {
    public volatile Object t;
}
