package unnamed;

public @interface m82 {
}
