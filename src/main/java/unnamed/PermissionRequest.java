/*
 * Immutable answer; the two flags are set independently, so both are false when a refusal may
 * still be asked again.
 */
package unnamed;

/** The answer to a permission request. */
public final class PermissionRequest {
    public final boolean granted;
    public final boolean permanentlyDenied;

    public PermissionRequest(boolean granted, boolean permanentlyDenied) {
        this.granted = granted;
        this.permanentlyDenied = permanentlyDenied;
    }
}
