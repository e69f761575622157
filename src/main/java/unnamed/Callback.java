/*
 * Supplier of a T; SafePublicationLazyImpl calls invoke to compute its value.
 */
package unnamed;

public interface Callback<T> {
    T invoke();
}
