/*
 * Empty interface; EngineKey keeps one among the fields it compares.
 */
package unnamed;

public interface OptionSet {
}
