// Stand-in for the ads SDK's renderer settings.
package unnamed;

public class RendererSettings {
}
