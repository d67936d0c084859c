// Stand-in for Play Core's install service callback base.
package unnamed;

public class InstallCallbackBase {
}
