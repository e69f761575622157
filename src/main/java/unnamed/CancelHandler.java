/*
 * Empty interface; instances go to CancellableContinuation.invokeOnCancellation as handlers.
 */
package unnamed;

public interface CancelHandler {
}
