/*
 * Fixed data for the home tab: eight top items with ids 1 to 8 and four hot items with ids 101 to
 * 104. Each call builds new ItemBean objects in a new fixed-size list.
 */
package unnamed;

import com.dalvarix.takeout.hzwmzs.bean.ItemBean;

import java.util.Arrays;
import java.util.List;

/** The items of the home tab. */
public final class DataSource {
    public static final DataSource INSTANCE = new DataSource();

    public List<ItemBean> getTopList() {
        return Arrays.asList(new ItemBean(1, "美食"), new ItemBean(2, "甜品饮品"), new ItemBean(3, "超市便利"),
                new ItemBean(4, "蔬菜水果"), new ItemBean(5, "买药"), new ItemBean(6, "跑腿"),
                new ItemBean(7, "鲜花"), new ItemBean(8, "夜宵"));
    }

    public List<ItemBean> getHotList() {
        return Arrays.asList(new ItemBean(101, "今日特价"), new ItemBean(102, "满减优惠"),
                new ItemBean(103, "新店推荐"), new ItemBean(104, "附近好店"));
    }
}
