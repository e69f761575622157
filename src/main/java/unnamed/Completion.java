/*
 * Empty generic interface, the type returned by CancellableContinuation.context.
 */
package unnamed;

public interface Completion<R> {
}
