/*
 * Holds a row's name TextView, looked up once when the holder is created, so binding skips
 * findViewById.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvarix.takeout.hzwmzs.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;

    public ItemViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.tv_item_name);
    }
}
