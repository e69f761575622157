package unnamed;

public @interface v92 {
    String expression();

    String[] imports();
}
