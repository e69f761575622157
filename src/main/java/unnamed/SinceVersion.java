/*
 * A documented annotation kept at runtime that carries four optional version strings: version,
 * warningSince, errorSince and hiddenSince. On the Java side it can go on types, methods,
 * constructors and annotation types. The Kotlin targets also list properties, their accessors and
 * type aliases.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@ExperimentalMarker
@AllowedTargets(allowedTargets = {ElementKind.CLASS, ElementKind.FUNCTION, ElementKind.PROPERTY, ElementKind.ANNOTATION_CLASS, ElementKind.CONSTRUCTOR, ElementKind.PROPERTY_SETTER, ElementKind.PROPERTY_GETTER, ElementKind.TYPEALIAS})
@SinceKotlin(version = "1.4")
public @interface SinceVersion {
    String version() default "";

    String warningSince() default "";

    String errorSince() default "";

    String hiddenSince() default "";
}
