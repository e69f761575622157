package unnamed;

public @interface bh3 {
}
