package unnamed;

public @interface e82 {
    String message();

    v92 replaceWith();

    g82 level();
}
