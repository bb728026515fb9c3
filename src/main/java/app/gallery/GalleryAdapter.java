/*
 * Feeds the gallery grid from a list of drawable resource ids. Each cell is freshly inflated from
 * galleryrow and its image is loaded by id through ImageLoader. A bounce animation with a
 * DampedCosineInterpolator plays on the row every time it is bound.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import app.ads.DampedCosineInterpolator;

import com.Innovativebuild.samsungs20u.R;

import java.util.ArrayList;

import lib.imageloader.ImageLoader;

public class GalleryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Integer> imageIds;

    public GalleryAdapter(Context context, ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return this.imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, since the list holds no other key.
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View view, ViewGroup parent) {
        // The recycled view is not reused, so scrolling inflates and animates a new row for every
        // bound position.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.galleryrow, parent, false);
        ImageLoader.from(this.context).load(this.imageIds.get(position)).into(row.findViewById(R.id.img));
        Animation myAnim = AnimationUtils.loadAnimation(this.context, R.anim.bounce);
        // The interpolator built with 0.2 and 15.0 replaces the one set in the bounce resource.
        myAnim.setInterpolator(new DampedCosineInterpolator(0.2d, 15.0d));
        row.startAnimation(myAnim);
        return row;
    }
}
