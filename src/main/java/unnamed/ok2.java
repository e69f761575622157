package unnamed;

public interface ok2<P, R> {
    R invoke(P p);
}
