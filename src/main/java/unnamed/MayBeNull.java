/*
 * Annotation type that declares no members and carries no values.
 */
package unnamed;

public @interface MayBeNull {
}
