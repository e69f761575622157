/*
 * Annotation type with no members and no values to carry.
 */
package unnamed;

public @interface ParamNonNull {
}
