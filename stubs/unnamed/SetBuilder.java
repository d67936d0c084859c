// Stand-in for the Kotlin collections' SetBuilder: a set over a MapAssembler.
package unnamed;

public class SetBuilder {
    public final MapAssembler backingMap = new MapAssembler();
}
