// Stand-in for the ads SDK's listener hub that AppOpenComponent.listenerHub gives.
package unnamed;

public class ListenerHub {
}
