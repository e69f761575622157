/*
 * Value key meant for hash maps and sets: equals and hashCode read the same fields, so two keys
 * built from equal parts find the same entry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Identifies a load by all of its eight parts. */
public final class EngineKey {
    private final Object model;
    private final DataKey dataKey;
    private final int width;
    private final int height;
    private final Map<Class<?>, ResourceTransformation<?>> transformations;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final OptionSet options;

    public EngineKey(Object model, DataKey dataKey, int width, int height,
                     Map<Class<?>, ResourceTransformation<?>> transformations, Class<?> resourceClass,
                     Class<?> transcodeClass, OptionSet options) {
        this.model = model;
        this.dataKey = dataKey;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof EngineKey)) {
            return false;
        }
        EngineKey key = (EngineKey) other;
        // Objects.equals lets any reference field be null; the transformation maps compare entry
        // by entry, so two maps with equal mappings match.
        return Objects.equals(model, key.model) && Objects.equals(dataKey, key.dataKey) && width == key.width
                && height == key.height && Objects.equals(transformations, key.transformations)
                && Objects.equals(resourceClass, key.resourceClass) && Objects.equals(transcodeClass, key.transcodeClass)
                && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes width and height and mixes the same eight fields equals checks, so
        // equal keys always get equal hashes.
        return Objects.hash(model, dataKey, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
