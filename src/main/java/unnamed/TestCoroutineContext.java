package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A test context that collects the exceptions caught while a test body runs. */
public final class TestCoroutineContext {
    public final String name;
    private final List<Throwable> exceptions = new ArrayList<>();

    public TestCoroutineContext(String name) {
        this.name = name;
    }

    public TestCoroutineContext(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name);
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
