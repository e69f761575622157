/*
 * Annotation type declaring no members, so it holds no values.
 */
package unnamed;

public @interface NeverNull {
}
