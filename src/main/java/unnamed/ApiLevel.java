/*
 * Annotation type carrying a single int value and nothing else.
 */
package unnamed;

public @interface ApiLevel {
    int value();
}
