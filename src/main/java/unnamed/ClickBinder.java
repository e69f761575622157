/*
 * Sets a click listener that runs the given Action and drops the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickBinder {
    public static final ClickBinder INSTANCE = new ClickBinder();

    public void bind(View view, Action action) {
        view.setOnClickListener(clicked -> action.run());
    }

    public interface Action {
        void run();
    }
}
