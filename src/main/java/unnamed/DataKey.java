/*
 * Empty interface; EngineKey holds one among the fields it compares.
 */
package unnamed;

public interface DataKey {
}
