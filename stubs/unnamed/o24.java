// Stand-in for the maps SDK's binder wrapper (obfuscated o24) of a camera-move-started listener, as handed to the map delegate.
package unnamed;

public final class o24 {
    public final GoogleMap.a listener;

    public o24(GoogleMap.a listener) {
        this.listener = listener;
    }
}
