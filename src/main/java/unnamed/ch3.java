package unnamed;

public @interface ch3 {
}
