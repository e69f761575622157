/*
 * Passes its eight arguments unchanged and in the same order to the EngineKey constructor, so a
 * new key object is made on every call.
 */
package unnamed;

import java.util.Map;

public class EngineKeyFactory {

  public EngineKey build(
      Object model,
      DataKey dataKey,
      int width,
      int height,
      Map<Class<?>, ResourceTransformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      OptionSet options) {
    return new EngineKey(
        model,
        dataKey,
        width,
        height,
        transformations,
        resourceClass,
        transcodeClass,
        options
    );
  }
}
