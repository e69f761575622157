/*
 * A ViewModel subclass that adds no state or methods.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {
}
