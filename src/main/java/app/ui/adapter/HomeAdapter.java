/*
 * Shows the home screen's feature cards from ProfileData items, each with a thumbnail and a click
 * handler. The item's emoji field acts as a type key: three substrings select a bundled drawable,
 * and every other item loads an image through Glide from getName(). The same key goes to
 * HomeItemClickListener, which picks the screen to open. The PreferenceStore built in the
 * constructor is shared with that listener through fontLoader.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.Ak.yournamemeaningfact.R;

import app.data.local.PreferenceStore;
import app.databinding2.HomeItemBinding;
import app.model.ProfileData;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ProfileData> items;
    public PreferenceStore fontLoader;

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public HomeItemBinding binding;

        public HomeViewHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public HomeAdapter(Context context, List<ProfileData> items) {
        this.context = context;
        this.items = items;
        fontLoader = new PreferenceStore(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeItemBinding binding = HomeItemBinding.inflate(inflater);
        return new HomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeViewHolder) holder).binding.setItem(items.get(position));
        ((HomeViewHolder) holder).binding.executePendingBindings();
        String type = items.get(position).emoji;
        // A Glide load still pending for this recycled view is cleared first, so an image
        // requested for an earlier row cannot land on a card that now shows a bundled drawable.
        Glide.with(context).clear(((HomeViewHolder) holder).binding.thumbnailImage);
        // Keys are matched with contains in this order, so the first matching substring wins.
        if (type.contains("age_test")) {
            ((HomeViewHolder) holder).binding.thumbnailImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.age_test));
        } else if (type.contains("name_family_poster")) {
            ((HomeViewHolder) holder).binding.thumbnailImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.poster_maker));
        } else if (type.contains("daily_quotes")) {
            ((HomeViewHolder) holder).binding.thumbnailImage.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.daily_quotes_bg));
        } else {
            // load the item's thumbnail image into the view
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder = requestBuilder.load(items.get(position).getName());
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
            // scrolling back to a card does not fetch it again.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(((HomeViewHolder) holder).binding.thumbnailImage);
        }
        ((HomeViewHolder) holder).binding.cardRoot.setOnClickListener(new HomeItemClickListener(this,type,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
