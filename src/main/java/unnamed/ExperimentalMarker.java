/*
 * Annotation type with no members, so it holds no values.
 */
package unnamed;

public @interface ExperimentalMarker {
}
