// Stand-in for the ads SDK's default presentation-state provider.
package unnamed;

public final class PresentationDefaults {
    public static final InjectProvider PRESENTATION_STATE = new PresentationFactory();

}
