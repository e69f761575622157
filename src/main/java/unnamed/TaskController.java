package unnamed;

public interface TaskController {
    boolean isActive();

    void cancelPending();

    @Nullable Object awaitUpdate(@NotNull ResultCallback<? super VoidResult> continuation);

    int getCount();
}
