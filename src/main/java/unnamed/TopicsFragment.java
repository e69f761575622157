/*
 * Home screen with two grids: a four-column top-category list and a two-column hot-item list, both
 * filled from DataSource in initView. The adapters come from ValueSource delegates that
 * LazyKt.lazy builds from the two factory singletons. Tapping either grid reads that item's id and
 * goes through openWebPage, which adds a device id, a constant entry, a timestamp and a signature
 * before starting WebAct with a prefix plus the serialized parameters. findViewById memoizes views
 * in viewCache, and onDestroyView empties that cache.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.lib.string.decrypt.HexDecryptUtils;
import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.bean.ItemBean;
import com.dalvarix.takeout.hzwmzs.web.WebAct;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicsFragment extends BaseFragment<HomeViewModel> {
    @NotNull
    public final ValueSource topAdapter$delegate;
    @NotNull
    public final ValueSource hotAdapter$delegate;
    @NotNull
    public Map<Integer, View> viewCache;

    private final HotItemAdapter getHotAdapter() {
        return (HotItemAdapter) this.hotAdapter$delegate.getValue();
    }

    private final TopCategoryAdapter getTopAdapter() {
        return (TopCategoryAdapter) this.topAdapter$delegate.getValue();
    }

    public TopicsFragment() {
        this.topAdapter$delegate = LazyKt.lazy(TopAdapterFactory.instance);
        this.hotAdapter$delegate = LazyKt.lazy(HotAdapterFactory.instance);
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    @NotNull
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    /**
     * params is the caller's map and is changed in place. Both click handlers pass a fresh
     * LinkedHashMap whose only entry is the item id, so the added entries follow it in insertion
     * order.
     */
    public final void openWebPage(int type, @NotNull Map<String, Object> params) {
        Intrinsics.checkNotNullParameter(params, StringDecryptor.decrypt(new byte[0], 219));
        String deviceIdKey = HexDecryptUtils.decrypt(new byte[0], 205);
        FragmentActivity activity = this.getActivity();
        String deviceId = DeviceInfo.getDeviceId(activity);
        // Throws if getDeviceId returned null; at that point the map has not yet been changed.
        Intrinsics.checkNotNullExpressionValue(deviceId, StringDecryptor.decrypt(new byte[0], 116));
        params.put(deviceIdKey, deviceId);
        params.put(HexDecryptUtils.decrypt(new byte[0], 84), StringDecryptor.decrypt(new byte[0], 222));
        params.put(HexDecryptUtils.decrypt(new byte[0], 158), System.currentTimeMillis());
        // The signature input is the serialized map, which already holds the device id, constant
        // entry and timestamp, joined with a suffix string. The signature entry is added only
        // after signing, so it is not part of its own input.
        params.put(HexDecryptUtils.decrypt(new byte[0], 237), SignUtils.INSTANCE.sign(Intrinsics.stringPlus(ParamBuilder.buildParams(ParamBuilder.INSTANCE, params, null, null, false, 14, null), StringDecryptor.decrypt(new byte[0], 162))));
        String extraKey = StringDecryptor.decrypt(new byte[0], 11);
        // Type 1 (top grid) picks one prefix; any other value, including the 2 sent by the hot
        // grid, picks the other.
        String prefix = type == 1 ? HexDecryptUtils.decrypt(new byte[0], 219) : StringDecryptor.decrypt(new byte[0], 165);
        // The map is serialized a second time, now with the signature, and appended to the prefix
        // as the single extra passed to WebAct.
        this.startActivity(new Intent(this.getActivity(), WebAct.class).putExtra(extraKey, Intrinsics.stringPlus(prefix, ParamBuilder.buildParams(ParamBuilder.INSTANCE, params, null, null, false, 6, null))));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is torn down, so a later layout cannot get views cached from the
        // destroyed one.
        this.clearViewCache();
    }

    /**
     * position indexes the hot adapter's data list; the tapped ItemBean's id becomes the only
     * starting parameter, and the page opens with type 2.
     */
    public static final void onHotItemClick(TopicsFragment fragment, ItemViewHolder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(new byte[0], 229));
        Intrinsics.checkNotNullParameter(holder, HexDecryptUtils.decrypt(new byte[0], 147));
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt(new byte[0], 128));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecryptor.decrypt(new byte[0], 115), ((ItemBean) fragment.getHotAdapter().getData().get(position)).getId());
        fragment.openWebPage(2, params);
    }

    /**
     * Mirrors onHotItemClick for the top grid, using the top adapter's data and type 1.
     */
    public static final void onTopItemClick(TopicsFragment fragment, ItemViewHolder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, HexDecryptUtils.decrypt(new byte[0], 97));
        Intrinsics.checkNotNullParameter(holder, StringDecryptor.decrypt(new byte[0], 104));
        Intrinsics.checkNotNullParameter(view, StringDecryptor.decrypt(new byte[0], 119));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(HexDecryptUtils.decrypt(new byte[0], 250), ((ItemBean) fragment.getTopAdapter().getData().get(position)).getId());
        fragment.openWebPage(1, params);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View findViewById(int id) {
        // A cache hit returns at once. On a miss, only a non-null lookup is stored, so an id that
        // is not found yet is searched again on the next call.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            // Reached when there is no root view (before the view exists or after it is destroyed)
            // or the id is not in it.
            view = null;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtils statusBarUtils = StatusBarUtils.INSTANCE;
        FragmentActivity activity = this.getActivity();
        // Throws if the fragment is not attached to an activity.
        Intrinsics.checkNotNullExpressionValue(activity, HexDecryptUtils.decrypt(new byte[0], 236));
        View topBackground = this.findViewById(R.id.iv_top_bg);
        Intrinsics.checkNotNullExpressionValue(topBackground, StringDecryptor.decrypt(new byte[0], 70));
        statusBarUtils.adjustViewPaddingTop(activity, ((ImageView) topBackground));
        RecyclerView topList = (RecyclerView) this.findViewById(R.id.rv_top);
        // The decoration's first argument repeats each grid's span count: 4 here and 2 for the hot
        // list below.
        topList.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        topList.setAdapter(this.getTopAdapter());
        topList.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dp(19f), false, 4, null));
        RecyclerView hotList = (RecyclerView) this.findViewById(R.id.rv_h_item);
        hotList.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
        hotList.setAdapter(this.getHotAdapter());
        hotList.addItemDecoration(new SpaceItemDecoration(2, DensityUtils.dp(12f), false, 4, null));
        // Data is set after each adapter is attached to its RecyclerView. Listeners are set after
        // the data, and each reads that data by position when an item is tapped.
        this.getTopAdapter().setData(DataSource.INSTANCE.getTopList());
        this.getHotAdapter().setData(DataSource.INSTANCE.getHotList());
        // The lambdas capture this fragment, so the static handlers read its adapters and call its
        // openWebPage.
        this.getTopAdapter().setOnItemClickListener((holder, view, position) -> onTopItemClick(this, holder, view, position));
        this.getHotAdapter().setOnItemClickListener((holder, view, position) -> onHotItemClick(this, holder, view, position));
        // underline the text
        ((TextView) this.findViewById(R.id.ll_beian)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ClickBinder clickBinder = ClickBinder.INSTANCE;
        // Tapping the ll_beian text opens a page through WebPageLauncher with this fragment's
        // context and two strings from HexDecryptUtils, rather than through openWebPage.
        TextView beianView = (TextView) this.findViewById(R.id.ll_beian);
        Intrinsics.checkNotNullExpressionValue(beianView, StringDecryptor.decrypt(new byte[0], 195));
        clickBinder.bind(beianView, new ClickBinder.Action() {
            @Override
            public void run() {
                WebPageLauncher.launch$default(WebPageLauncher.INSTANCE, TopicsFragment.this.getContext(), HexDecryptUtils.decrypt(new byte[0], 165), HexDecryptUtils.decrypt(new byte[0], 110), 0, 8, null);
            }
        });
    }
}
