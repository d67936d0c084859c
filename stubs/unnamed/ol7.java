// Stand-in for Play services' token response; s is the value forwarded to the callback.
package unnamed;

public class ol7 {
    public final String s;

    public ol7(String s) {
        this.s = s;
    }
}
