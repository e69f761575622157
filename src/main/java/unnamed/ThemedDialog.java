/*
 * Declares a final BaseDialog2 subclass that adds no members of its own.
 */
package unnamed;

public final class ThemedDialog extends BaseDialog2 {
}
