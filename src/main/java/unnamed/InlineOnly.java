/*
 * Annotation type declaring no members, so it carries no values.
 */
package unnamed;

public @interface InlineOnly {
}
