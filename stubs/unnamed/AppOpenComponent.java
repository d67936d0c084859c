// Stand-in for the ads SDK's app-open ad component: the objects an app-open ad request uses.
package unnamed;

public abstract class AppOpenComponent {
    public abstract AppOpenRequestComponent createRequestComponent(AdConfiguration adConfiguration, RequestOptions requestOptions, RequestListener requestListener);

    public abstract AdLoader adLoader();

    public abstract ListenerHub listenerHub();

    public abstract EventEmitter eventEmitter();

    public abstract AdStateStore stateStore();

    public abstract RendererSettings rendererSettings();
}
