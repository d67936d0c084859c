// Stand-in for the ads SDK's component of one app-open ad request.
package unnamed;

public class AppOpenRequestComponent {
    public AppOpenRequestComponent(AppComponent appComponent, AppOpenComponent parent, AdConfiguration adConfiguration, RequestOptions requestOptions, RequestListener requestListener) {
    }
}
