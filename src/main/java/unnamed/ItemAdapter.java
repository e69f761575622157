/*
 * Abstract base adapter over an ItemBean list: each row inflates item_bean, its name view gets the
 * item's name, and a tap goes to the listener when one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvarix.takeout.hzwmzs.R;
import com.dalvarix.takeout.hzwmzs.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

/** A list of items shown by name, which tells its listener of a tap. */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<ItemBean> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setData(List<ItemBean> data) {
        // Keeps the given list itself and redraws every row; later changes to that list show only
        // after another notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ItemBean> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bean, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.name.setText(data.get(position).getName());
        // The listener is read at tap time, so one set after binding still works;
        // getAdapterPosition gives the row's current position, not the one it was bound at.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(holder, view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ItemViewHolder holder, View view, int position);
    }
}
