// Stand-in for the ads SDK's component of one app-open ad request.
package unnamed;

public class AppOpenRequestComponent {
    public final AppComponent appComponent;
    public final AppOpenComponent parent;
    public final AdConfiguration adConfiguration;
    public final RequestOptions requestOptions;
    public final RequestListener requestListener;

    public AppOpenRequestComponent(AppComponent appComponent, AppOpenComponent parent, AdConfiguration adConfiguration, RequestOptions requestOptions, RequestListener requestListener) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.adConfiguration = adConfiguration;
        this.requestOptions = requestOptions;
        this.requestListener = requestListener;
    }
}
