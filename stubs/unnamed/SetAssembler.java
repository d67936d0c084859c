// Stand-in for the Kotlin collections' SetBuilder: a set over a MapAssembler.
package unnamed;

public class SetAssembler {
    public final MapAssembler backingMap = new MapAssembler();
}
