// Stand-in for the app's image-loading library, which is not served here: loads a URL's image and
// sets it on the view; a URL that can't be read leaves the view as it was.
package c.e.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class b_2 {
    private String url;

    public static b_2 d(Context context) {
        return new b_2();
    }

    public b_2 i(String url) {
        this.url = url;
        return this;
    }

    public void t(ImageView view) {
        try (InputStream in = new URL(url).openStream()) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException notLoaded) {
        }
    }
}
