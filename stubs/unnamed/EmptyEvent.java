// Stand-in for the ads SDK's shared listener action that OverlayListenerAdapter sends; it carries no data and does nothing here.
package unnamed;

public final class EmptyEvent implements Callback {
    public static final EmptyEvent instance = new EmptyEvent();

    @Override
    public void accept(Object listener) {
    }
}
