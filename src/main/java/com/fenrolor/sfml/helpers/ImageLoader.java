/*
 * Passes image requests to a Loader set with setImageLoader. Without one, loadInto fails the
 * target at once and cancelRequest does nothing.
 */
package com.fenrolor.sfml.helpers;

import android.graphics.Bitmap;

import com.fenrolor.injectablehelper.InjectableHelper;

public class ImageLoader extends InjectableHelper {
    private Loader loader;

    public void cancelRequest(ImageTarget target) {
        if( loader != null ) {
            loader.cancelTarget(target);
        }
    }

    public void loadInto(String imageUrl, ImageTarget target) {
        if (loader == null) {
            // Failure is reported on the calling thread, so the target still gets a callback when
            // no loader is set.
            target.onBitmapFailed();
            return;
        }
        loader.loadInto(imageUrl, target);
    }

    public void setImageLoader(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        void cancelTarget(ImageTarget target);
        void loadInto(String imageUrl, ImageTarget target);
    }

    public interface ImageTarget {
        void onBitmapFailed();
        void onBitmapLoaded(Bitmap bitmap);
    }
}
