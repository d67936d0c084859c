// Stand-in for Play Core's install service client, which install callbacks report to.
package unnamed;

public class InstallServiceClient {
}
