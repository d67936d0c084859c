// Stand-in for the data transport's client metrics message.
package unnamed;

public abstract class Converter {
}
