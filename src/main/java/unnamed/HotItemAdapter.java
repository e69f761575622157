/*
 * Concrete ItemAdapter that adds nothing, inheriting all binding and clicks.
 */
package unnamed;

public final class HotItemAdapter extends ItemAdapter {
}
