// Stand-in for the ads SDK's default handler provider.
package unnamed;

public final class HandlerFactories {
    public static final InjectProvider HANDLER = new EventHandlerFactory();

    private HandlerFactories() {
    }
}
