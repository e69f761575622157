/*
 * Empty interface; CancellableContinuation.tryResume takes one as its argument.
 */
package unnamed;

public interface ResumeDescriptor {
}
