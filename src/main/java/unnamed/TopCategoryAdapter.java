/*
 * An ItemAdapter subclass that declares no members of its own.
 */
package unnamed;

public final class TopCategoryAdapter extends ItemAdapter {
}
