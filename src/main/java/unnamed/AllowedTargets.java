/*
 * Annotation whose one member lists the ElementKind values it allows.
 */
package unnamed;

public @interface AllowedTargets {
    ElementKind[] allowedTargets();
}
