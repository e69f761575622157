package unnamed;

public enum g82 {
    ERROR
}
