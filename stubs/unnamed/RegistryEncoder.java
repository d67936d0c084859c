// Stand-in for the data transport's encoder of ConverterRegistry.
package unnamed;

public final class RegistryEncoder implements ObjectWriter {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();
}
