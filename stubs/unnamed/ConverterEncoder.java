// Stand-in for the data transport's encoder of Converter (client metrics).
package unnamed;

public final class ConverterEncoder implements ObjectWriter {
    public static final ConverterEncoder INSTANCE = new ConverterEncoder();
}
