// Stand-in for Play services' token response; s is the value forwarded to the callback.
package unnamed;

public class ol7 {
    public String s;
}
