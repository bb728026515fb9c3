/*
 * A small chained builder that keeps a context and a resource id, then sets that id's drawable on
 * an ImageView.
 */
package lib.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an ImageView: ImageLoader.from(context).load(id).into(view).
 */
public class ImageLoader {
    public final Context context;
    /**
     * resId is 0 until load is called, and into with 0 makes getDrawable throw
     * Resources.NotFoundException, so load must come first.
     */
    public int resId;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader from(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView imageView) {
        imageView.setImageDrawable(context.getDrawable(resId));
    }
}
