package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation holding a count; it can only be used as a member of other annotations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME) //发生在运行时
@Target({})
@ExperimentalMarker
@AllowedTargets(allowedTargets = ElementKind.TYPE)
public @interface Counted {
    int count();
}
