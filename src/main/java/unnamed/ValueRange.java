/*
 * Annotation type with two double elements, from and to.
 */
package unnamed;

public @interface ValueRange {
    double from();

    double to();
}
