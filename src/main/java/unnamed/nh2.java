package unnamed;

public @interface nh2 {
}
