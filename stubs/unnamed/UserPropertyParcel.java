// Stand-in for the measurement library's parcelled user property.
package unnamed;

public class UserPropertyParcel {
    public String name;
    public String origin;
    public String value;
    public long timestamp;
}
