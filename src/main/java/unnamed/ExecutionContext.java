/*
 * Empty interface; both dispatch methods of DispatcherBase take one.
 */
package unnamed;

public interface ExecutionContext {
}
