/*
 * Passes the arity, the lambda's parameter count, on to Kotlin's Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda<T> extends Lambda<T> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
