// Stand-in for the base of simple value holders.
package unnamed;

public class BaseHolder {
}
