/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable). The real library decodes
 * GIFs with a native library built for Android devices only, which cannot load under Robolectric,
 * so this view shows its image as a plain ImageView does.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
