// Stand-in for the Kotlin collections' SetBuilder: a set over a MapBuilder.
package unnamed;

public class SetBuilder {
    public final MapBuilder backingMap = new MapBuilder();
}
