/*
 * Shows each string of one level list as a data-bound row. A tap starts TongueTwistPlayActivity
 * with the level name as the "type" extra and the row's index as the "position" extra.
 */
package u;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.activity.tongueTwistPlay.TongueTwistPlayActivity;

import java.util.List;

import x.ItemTongueTwistLayoutBinding;

/** A list of tongue twisters of one level; a tap opens the player at that twister. */
public class TongueTwistAdapter extends RecyclerView.Adapter<TongueTwistAdapter.ViewHolder> {
    private final Context context;
    private final List<String> twisters;
    /**
     * Passed to the player unchanged; the fragments give "Easy", "Medium" or "Difficult".
     */
    private final String type;

    public TongueTwistAdapter(Context context, List<String> twisters, String type) {
        this.context = context;
        this.twisters = twisters;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTongueTwistLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tongue_twist_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setText(twisters.get(position));
        // Applies the text now rather than on the next frame, so the row is measured with its new
        // text.
        holder.binding.executePendingBindings();
        // The position is read at tap time through getAdapterPosition, so it follows moves; while
        // the row is being removed it can be RecyclerView.NO_POSITION, -1. The stored context must
        // be able to start activities.
        holder.binding.getRoot().setOnClickListener(v -> context.startActivity(new Intent(context, TongueTwistPlayActivity.class)
                .putExtra("type", type)
                .putExtra("position", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // The size is read live on every call, so entries added to the shared list appear only
        // once the adapter is notified.
        return twisters.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTongueTwistLayoutBinding binding;

        ViewHolder(ItemTongueTwistLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
