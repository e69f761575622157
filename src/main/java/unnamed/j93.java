package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A test context that collects the exceptions caught while a test body runs. */
public final class j93 {
    public final String name;
    private final List<Throwable> exceptions = new ArrayList<>();

    public j93(String name) {
        this.name = name;
    }

    public j93(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name);
    }

    public List<Throwable> ሀምዶምዶዶምም() {
        return exceptions;
    }
}
