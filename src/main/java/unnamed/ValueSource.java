/*
 * Supplies a value of type T together with an enabled flag.
 */
package unnamed;

public interface ValueSource<T> {
    T getValue();

    boolean isEnabled();
}
