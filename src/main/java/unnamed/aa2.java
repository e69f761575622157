package unnamed;

public @interface aa2 {
    String version();
}
