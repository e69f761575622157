/*
 * Empty generic interface; EngineKey maps classes to instances of it.
 */
package unnamed;

public interface ResourceTransformation<T> {
}
