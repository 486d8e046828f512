/*
 * Fills a RecyclerView with wallpapers held as drawable resource ids. Each row inflates itemwp and
 * shows the id at its position in the wp image view. A tap goes through
 * WallpaperItemClickListener, which calls AdManager's showInterstitial before the preview opens.
 */
package app.wallpaper.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetro.brokenscreenwallpaper4k.R;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Each entry is a drawable resource id; setImageResource and the preview's image extra both
     * use it directly.
     */
    public ArrayList<Integer> wallpapers;

    public WallpaperAdapter(Context context, ArrayList<Integer> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemwp, parent, false);
        return new WallpaperViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        wallpaperViewHolder.imageView.setImageResource(wallpapers.get(position));
        // The listener captures the position given at bind time, so a tap uses the index the row
        // had when it was last bound.
        wallpaperViewHolder.itemView.setOnClickListener(new WallpaperItemClickListener(this, position));
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.wp);
        }
    }
}
