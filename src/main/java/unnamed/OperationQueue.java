/*
 * Holder class whose only member is the PendingOperation marker interface.
 */
package unnamed;

public final class OperationQueue {
    public interface PendingOperation {
    }
}
