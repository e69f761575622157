/*
 * Annotation type with no members; CancellableContinuation is marked with it.
 */
package unnamed;

public @interface InternalApi {
}
