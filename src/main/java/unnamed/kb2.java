package unnamed;

public @interface kb2 {
    Class<?>[] markerClass();
}
