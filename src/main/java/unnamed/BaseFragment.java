/*
 * onCreateView inflates without attaching and keeps the root for findViewById; onViewCreated then
 * runs the hooks, with createViewModel first so initView and setupViews both see vm. Only
 * getLayoutId and initData must be implemented; the other hooks default to doing nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/** Inflates getLayoutId(), then creates the view model, sets up the views and loads the data. */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
    private View rootView;
    public VM vm;

    public abstract int getLayoutId();

    public abstract void initData();

    public VM createViewModel() {
        // Default returns null, so vm stays null unless a subclass overrides this.
        return null;
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void clearViewCache() {
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        // Null before onCreateView has run; findCachedViewById repeats this same lookup each time.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vm = createViewModel();
        initView();
        setupViews();
        initData();
    }
}
