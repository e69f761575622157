/*
 * A final subclass of BitOperationsKt that declares no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends BitOperationsKt {}
