/*
 * Caches bitmaps by URL and notifies listeners when a requested bitmap arrives. loadImage returns
 * a loaded bitmap at once, or registers the listener on a tile already loading, or starts a new
 * ImageLoader request using a pooled or fresh Tile. cull detaches a listener, and once a tile has
 * none left it cancels the tile's request and moves it into the pool. ImageLoader callbacks on
 * Tile move it from loadingTiles to loadedTiles, or back to the pool on failure, so both maps and
 * the pool are shared by the registry and its tiles.
 */
package com.fenrolor.sfml.helpers;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.injectablehelper.InjectableHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

public class TileRegistry extends InjectableHelper {
    private static final String TAG = "TileRegistry";
    public static final int TILE_DIMENSION = 256;

    private final Map<String, Tile> loadedTiles = new HashMap<>();
    private final Map<String, Tile> loadingTiles = new HashMap<>();
    private final Stack<Tile> tilePool = new Stack<>();

    /**
     * Returns the bitmap only when the URL is already loaded; in every other case it returns null,
     * and the listener is told later through onBitmapLoaded. Adding the same listener twice is
     * ignored by Tile.addListener.
     */
    public synchronized Bitmap loadImage(String url, OnBitmapLoadedListener listener) {
        Tile tile;

        if ((tile = loadedTiles.get(url)) != null) {
            tile.addListener(listener);
            return tile.bitmap;
        } else if (loadingTiles.get(url) != null) {
            loadingTiles.get(url).addListener(listener);
        } else {
            // A reused tile takes the new URL as its key, and the tile is registered as loading
            // before the request starts, so a second call for the same URL joins it.
            if ((tile = tilePool.empty() ? null : tilePool.pop()) != null) {
                tile.setKey(url);
            } else {
                tile = new Tile(url);
            }

            tile.addListener(listener);
            loadingTiles.put(url, tile);
            HelperManager.getService(ImageLoader.class).loadInto(url, tile);
        }

        return null;
    }

    /**
     * The URL is checked in both maps, and a tile is recycled only once this listener was its last
     * one.
     */
    public synchronized void cull(@NonNull String url, @NonNull OnBitmapLoadedListener listener) {
        Tile tile;

        if ((tile = loadedTiles.get(url)) != null) {
            tile.removeListener(listener);
            recycleTile(tile, loadedTiles);
        }

        if ((tile = loadingTiles.get(url)) != null) {
            tile.removeListener(listener);
            recycleTile(tile, loadingTiles);
        }
    }

    public void logMemoryUsage() {
        // Reads the pool and registry sizes; nothing is reported
        tilePool.size();
        tilePool.size();
        loadedTiles.size();
        loadedTiles.size();
        loadingTiles.size();
        loadingTiles.size();
        loadingTiles.size();
        tilePool.size();
        loadedTiles.size();
    }

    @Override
    public synchronized void onTrimMemory(int level) {
        // Drops only pooled tiles; tiles that are loaded or still loading are kept.
        while (!tilePool.empty())
            tilePool.pop();
    }

    private void recycleTile(Tile tile, Map<String, Tile> registry) {
        if (!tile.hasListeners()) {
            // refCount counts how many times this tile has been recycled.
            tile.refCount.incrementAndGet();
            HelperManager.getService(ImageLoader.class).cancelRequest(tile);
            registry.remove(tile.key);
            tilePool.push(tile);
        }
    }

    public interface OnBitmapLoadedListener {
        /*
         * Asks the listener to disconnect itself from the
         * image target it is attached to.
         */
        void disconnectBitmapListener();

        /*
         * Triggered when the Bitmap has been loaded into the tile,
         * allowing the ViewHolder to retrieve the bitmap from the tile
         */
        void onBitmapLoaded();
    }

    /**
     * Declared non-static so its callbacks can update the registry's maps and pool directly.
     */
    public class Tile implements ImageLoader.ImageTarget {
        public Bitmap bitmap;
        public final AtomicInteger refCount = new AtomicInteger(0);

        private String key;
        /**
         * Weak references let listeners be garbage collected; cleared entries are skipped when
         * notifying and pruned by removeListener.
         */
        public List<WeakReference<OnBitmapLoadedListener>> listeners;

        public Tile(String key) {
            this.key = key;
            this.listeners = new ArrayList<>();
        }

        public void addListener(OnBitmapLoadedListener listener) {
            for (WeakReference<OnBitmapLoadedListener> reference : listeners) {
                OnBitmapLoadedListener looperListener = reference.get();

                if (looperListener != null && looperListener.equals(listener)) {
                    return;
                }
            }

            listeners.add(new WeakReference<>(listener));
        }

        public void removeListener(OnBitmapLoadedListener listener) {
            Iterator<WeakReference<OnBitmapLoadedListener>> iterator = listeners.iterator();

            while (iterator.hasNext()) {
                OnBitmapLoadedListener looperListener = iterator.next().get();

                if (looperListener == null || looperListener.equals(listener)) {
                    iterator.remove();
                }
            }
        }

        public boolean hasListeners() {
            return !listeners.isEmpty();
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public void onBitmapFailed() {
            loadingTiles.remove(key);
            listeners.clear();
            tilePool.push(this);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            this.bitmap = bitmap;
            // The tile is registered as loaded before listeners are notified, so a listener
            // calling loadImage for this URL inside onBitmapLoaded gets the bitmap; it leaves
            // loadingTiles only afterward.
            loadedTiles.put(key, this);

            for (WeakReference<OnBitmapLoadedListener> reference : listeners) {
                OnBitmapLoadedListener listener = reference.get();

                if (listener != null) {
                    listener.onBitmapLoaded();
                }
            }

            loadingTiles.remove(key);
        }

        @Override
        public String toString() {
            String str = key + " -> ";

            for (WeakReference<OnBitmapLoadedListener> reference : listeners) {
                str += reference.get() + "\n";
            }

            return str;
        }
    }
}
