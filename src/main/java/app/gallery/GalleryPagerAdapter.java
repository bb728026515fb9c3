/*
 * Pages through drawable resource ids in the full-screen viewer. Each page inflates fullscreenrow
 * and sets its image once through ImageLoader. It then sets the image again from a bitmap decoded
 * with a power-of-two sample size chosen against a 500 by 500 target, and adds the page to the
 * container. The view itself is the page key, so isViewFromObject compares by identity.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.Innovativebuild.samsungs20u.R;

import java.util.ArrayList;

import lib.imageloader.ImageLoader;

public class GalleryPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<Integer> imageIds;

    public GalleryPagerAdapter(Context context, ArrayList<Integer> imageIds) {
        this.imageIds = imageIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.imageIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fullscreenrow, container, false);
        ImageView imageView = view.findViewById(R.id.ivPhotoGallery);
        ImageLoader.from(this.context).load(this.imageIds.get(position)).into(imageView);
        Resources res = this.context.getResources();
        int resId = this.imageIds.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass that fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;
        int reqHeight = 500;
        int reqWidth = 500;
        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            int halfHeight = imageHeight / 2;
            int halfWidth = imageWidth / 2;
            // Doubles inSampleSize while both halved sides, divided by it, stay above 500.
            // Example: a 2000x1500 image halves to 1000x750; at 1 both exceed 500, so it becomes
            // 2; then 500 is not above 500, so it stops and the image decodes at 1000x750. Images
            // within 500 on both sides keep 1.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // Reset so the second call decodes pixels.
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeResource(res, resId, options));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Relies on fullscreenrow's root being a LinearLayout; any other root type makes this cast
        // throw.
        container.removeView((LinearLayout) object);
    }
}
