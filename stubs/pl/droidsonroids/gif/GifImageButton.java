/*
 * Stand-in for pl.droidsonroids.gif.GifImageButton (android-gif-drawable). The real library decodes
 * GIFs with a native library built for Android devices only, which cannot load under Robolectric,
 * so this button shows its image as a plain ImageButton does.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class GifImageButton extends ImageButton {
    public GifImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
