/*
 * Builds, once at class load, a shared ProtoEncoder that maps seven data classes to their
 * singleton encoders and carries the builder's default fallback writer. Subclasses supply a
 * Converter through getConverter.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final ProtoEncoder converterRegistry;

    public abstract Converter getConverter();

    // Registers an encoder for each message type.
    static {
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        ObjectWriter fallbackWriter = ProtoEncoder.Builder.DEFAULT_FALLBACK;
        encoders.put(ConverterRegistry.class, RegistryEncoder.INSTANCE);
        // Each put is followed by a remove of the same class from valueEncoders, so a class
        // registered as a message encoder is never also kept as a value encoder.
        valueEncoders.remove(ConverterRegistry.class);
        encoders.put(Converter.class, ConverterEncoder.INSTANCE);
        valueEncoders.remove(Converter.class);
        encoders.put(TimeWindowData.class, TimeWindowEncoder.INSTANCE);
        valueEncoders.remove(TimeWindowData.class);
        encoders.put(SourceMetricsData.class, SourceMetricsEncoder.INSTANCE);
        valueEncoders.remove(SourceMetricsData.class);
        encoders.put(DroppedEventData.class, DroppedEventEncoder.INSTANCE);
        valueEncoders.remove(DroppedEventData.class);
        encoders.put(GlobalMetricsData.class, GlobalMetricsEncoder.INSTANCE);
        valueEncoders.remove(GlobalMetricsData.class);
        encoders.put(StorageMetricsData.class, StorageMetricsEncoder.INSTANCE);
        valueEncoders.remove(StorageMetricsData.class);
        // Both maps are copied into new HashMaps before they are handed over, so the encoder does
        // not share the local maps.
        converterRegistry = new ProtoEncoder(new HashMap(encoders), new HashMap(valueEncoders), fallbackWriter);
    }
}
