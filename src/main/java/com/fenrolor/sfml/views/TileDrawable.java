/*
 * Draws a large image as levels of 256-pixel .jpg tiles fetched from the TileRegistry service,
 * picking a finer level as zoom grows. Each draw maps the view and pan rectangles into source
 * coordinates and releases every level except level 0 and the chosen one. It then paints level 0
 * across the view and the chosen level over the pan area. loadedTiles records the requested paths
 * per level so that tiles leaving view can be culled, and the callbacks only store state and
 * invalidate.
 */
package com.fenrolor.sfml.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.sfml.SFFlyerSource;
import com.fenrolor.sfml.helpers.TileRegistry;

import java.util.HashSet;

public class TileDrawable extends Drawable implements TileRegistry.OnBitmapLoadedListener, ZoomScrollView.OnZoomListener {
    /**
     * Drawable pixels per source unit, set in onBoundsChange; draw scales the canvas by them.
     */
    private float scaleX;
    private float scaleY;
    private final RectF tileBounds = new RectF();
    private final Rect srcRect = new Rect();
    private final RectF sourceRect = new RectF();
    private String tag;
    private SFFlyerSource source;
    private float zoom = 1, baseScale = 1;
    /**
     * panRect and viewRect are in view coordinates; the clipped copies hold their overlap with
     * viewRect mapped into source coordinates and are rebuilt on each draw.
     */
    private RectF clippedPanRect = new RectF();
    private RectF clippedViewRect = new RectF();
    private RectF panRect = new RectF();
    private RectF viewRect = new RectF();
    /**
     * Per resolution index, the tile paths requested from the registry and not yet culled.
     */
    private SparseArray<HashSet<String>> loadedTiles = new SparseArray<>();

    /**
     * Picks the level whose tile size, resolution times 256, is closest to 256 / scale, and ties
     * keep the lower index. For scale 2 and resolutions {1, 0.5, 0.25} the needle is 128, which
     * matches index 1.
     */
    private int findResolutionIndex(float scale) {
        double minDiffValue = Double.POSITIVE_INFINITY;
        int minDiffIndex = 0;
        // compare in pixel units against the tile size of each resolution
        double needle = 256 / scale;
        int index = 0;

        for (double resolution : source.getResolutions()) {
            double difference = Math.abs((resolution * 256) - needle);

            if (difference < minDiffValue) {
                minDiffValue = difference;
                minDiffIndex = index;
            }
            index++;
        }

        return minDiffIndex;
    }

    private void updateClippedRects() {
        clippedPanRect.set(panRect);
        clipToSource(clippedPanRect);

        clippedViewRect.set(viewRect);
        clipToSource(clippedViewRect);
    }

    /**
     * Intersects rect with viewRect, then maps it linearly into sourceRect: with viewRect
     * (0,0,100,100) and sourceRect (0,0,200,400), rect (50,50,150,150) becomes (100,200,200,400).
     */
    private void clipToSource(RectF rect) {
        if (rect != null && !rect.isEmpty()) {
            final float xScale = sourceRect.width() / viewRect.width();
            final float yScale = sourceRect.height() / viewRect.height();

            // A zero-size viewRect gives an infinite or NaN ratio, so the result is emptied.
            if (Float.isNaN(xScale) || Float.isNaN(yScale) || Float.isInfinite(xScale) || Float.isInfinite(yScale)) {
                rect.setEmpty();
                return;
            }

            if (rect.setIntersect(rect, viewRect)) {
                final float left = sourceRect.left + ((rect.left - viewRect.left) * xScale);
                final float top = sourceRect.top + ((rect.top - viewRect.top) * yScale);

                rect.set(
                        left,
                        top,
                        sourceRect.left + ((rect.right - viewRect.left) * xScale),
                        sourceRect.top + ((rect.bottom - viewRect.top) * yScale)
                );
            } else {
                rect.setEmpty();
            }
        }
    }

    /**
     * Modifies the top/left/right/bottom values to crop any value outside of
     * sourceRect's bounds. Note that srcRect is modified and will have its width/height change
     * when necessary.
     */
    private void cropToSourceRect(RectF rect, Rect srcRect, double tileSize) {
        final float right = rect.right;
        final float left = rect.left;
        final float bottom = rect.bottom;
        final float top = rect.top;

        // Starts from the full bitmap and trims each side by the share of tileSize that lies
        // outside sourceRect: with tileSize 512 and the tile top 128 units above sourceRect,
        // srcRect.top becomes 64. A tile wholly outside ends up inverted, so isEmpty makes
        // drawTiles skip it.
        srcRect.set(0, 0, 256, 256);

        if (top < sourceRect.top) {
            srcRect.top = (int) ((sourceRect.top - top) / tileSize * 256);
            rect.top = sourceRect.top;
        }

        if (bottom > sourceRect.bottom) {
            srcRect.bottom = (int) (256.0 * (1 - ((bottom - sourceRect.bottom) / tileSize)));
            rect.bottom = sourceRect.bottom;
        }
        if (left < sourceRect.left) {
            srcRect.left = (int) ((sourceRect.left - left) / tileSize * 256);
            rect.left = sourceRect.left;
        }
        if (right > sourceRect.right) {
            srcRect.right = (int) (256.0 * (1 - ((right - sourceRect.right) / tileSize)));
            rect.right = sourceRect.right;
        }
    }

    /**
     * Draws all the tiles that apply to the given RectF
     */
    private void drawTiles(Canvas canvas, RectF rect, int resolutionIndex) {
        // removedImages loses each visited path, so what remains after the loop are tiles from
        // earlier draws that are now out of range.
        HashSet<String> imagesInView = getTileSet(resolutionIndex);
        HashSet<String> removedImages = new HashSet<>();
        removedImages.addAll(imagesInView);

        // get some useful constants
        double tileSize = getTileSize(resolutionIndex);
        // Rows count up from the image bottom, so the vertical edges become distances from the
        // bottom.
        int maxRowIndex = (int) Math.floor(source.getImageHeight() / tileSize);
        float tilesRight = rect.right;
        float tilesBottom = source.getImageHeight() - rect.bottom;
        float tilesLeft = rect.left;
        float tilesTop = source.getImageHeight() - rect.top;

        // iterate tile rows and columns (flip vertical)
        int startRow = Math.max((int) Math.floor(tilesBottom / tileSize), 0);
        int endRow = Math.min((int) Math.ceil(tilesTop / tileSize), maxRowIndex);
        int startColumn = Math.max((int) Math.floor(tilesLeft / tileSize), 0);
        int endColumn = (int) Math.floor(tilesRight / tileSize);

        // skip high-res tiles while the pan area lies outside the view
        if (resolutionIndex != 0 && !viewRect.intersects(panRect.left, panRect.top, panRect.right, panRect.bottom)) {
            cullTiles(0);
            return;
        }

        for (int rowIndex = startRow; rowIndex <= endRow; rowIndex++) {
            for (int columnIndex = startColumn; columnIndex <= endColumn; columnIndex++) {
                // For imageHeight 1024 and tileSize 256, row 0 spans y 768 to 1024.
                double y = source.getImageHeight() - ((rowIndex + 1) * tileSize);
                double x = columnIndex * tileSize;

                // build tile bounds
                tileBounds.set((float) x, (float) y, (float) (x + tileSize), (float) (y + tileSize));

                // crop tile if partially outside the source
                cropToSourceRect(tileBounds, srcRect, tileSize);

                String path = buildTilePath(rowIndex, columnIndex, resolutionIndex);

                removedImages.remove(path);

                // if tile is visible
                Bitmap bitmap = null;
                if (!tileBounds.isEmpty()) {
                    // A null bitmap draws nothing this pass; onBitmapLoaded calls invalidateSelf
                    // so that another draw follows.
                    bitmap = HelperManager.getService(TileRegistry.class).loadImage(path, this);

                    if (!imagesInView.contains(path)) {
                        imagesInView.add(path);
                    }
                }

                if (bitmap != null) {
                    // draw image, scaled and features already adjusted to coordinate system
                    canvas.drawBitmap(bitmap, srcRect, tileBounds, null);
                }
            }
        }

        for (String path : removedImages) {
            HelperManager.getService(TileRegistry.class).cull(path, this);
            imagesInView.remove(path);
        }
    }

    /**
     * Culls each tracked path of one level with the registry and drops its set; cullTiles ignores
     * the returned count.
     */
    private int releaseLevel(int level) {
        HashSet<String> tiles = getTileSet(level);
        int count = 0;

        if (tiles.isEmpty()) {
            return count;
        }

        for (String path : tiles) {
            HelperManager.getService(TileRegistry.class).cull(path, this);
            count++;
        }

        tiles.clear();

        loadedTiles.remove(level);

        return count;
    }

    private String buildTilePath(int rowIndex, int columnIndex, int resolutionIndex) {
        // Level 2, column 3, row 1 yields getPath() + "2_3_1.jpg"; these strings are the keys in
        // both loadedTiles and the registry.
        return source.getPath() + resolutionIndex + "_" + columnIndex + "_" + rowIndex + ".jpg";
    }

    private HashSet<String> getTileSet(int resolutionIndex) {
        HashSet<String> tiles = loadedTiles.get(resolutionIndex);
        if (tiles == null) {
            tiles = new HashSet<>();
            loadedTiles.put(resolutionIndex, tiles);
        }

        return tiles;
    }

    private double getTileSize(int resolutionIndex) {
        return source.getResolutions()[resolutionIndex] * 256;
    }

    /**
     * Releases every level except those listed, and no arguments or null releases all. The loop is
     * bounded by the current source's resolution count, so it does nothing without a source.
     */
    public void cullTiles(@Nullable int... level) {
        if (source == null || source.getResolutions() == null) {
            return;
        }

        SparseBooleanArray preservedLevels = new SparseBooleanArray();
        if (level != null) {
            for (int i = 0; i < level.length; i++) {
                preservedLevels.put(level[i], true);
            }
        }

        for (int i = 0; i < source.getResolutions().length; i++) {
            if (!preservedLevels.get(i, false)) {
                releaseLevel(i);
            }
        }
    }

    @Override
    public void disconnectBitmapListener() {
        cullTiles();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (source == null || source.getResolutions() == null || source.getResolutions().length == 0) {
            return;
        }

        // Rebuilt here because the pan, view and source setters store only raw rectangles.
        updateClippedRects();

        int resolutionIndex = findResolutionIndex(zoom * baseScale);

        // Tiles of any other level, such as the previous zoom level, are released before drawing.
        cullTiles(0, resolutionIndex);

        // Save current state, scale.
        int cnt = canvas.save();

        // Scale then translate: a source x maps to (x - sourceRect.left) * scaleX, so tiles placed
        // in source units fill the bounds.
        canvas.scale(scaleX, scaleY);

        canvas.translate(-sourceRect.left, -sourceRect.top);

        // Level 0 is the background, and a finer level is drawn over the pan area only.
        drawTiles(canvas, clippedViewRect, 0);
        if (resolutionIndex != 0) {
            drawTiles(canvas, clippedPanRect, resolutionIndex);
        }

        // Restore canvas to stored state.
        canvas.restoreToCount(cnt);
    }

    @Override
    public void forceRemeasure() {
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) getSourceHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) getSourceWidth();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public float getSourceHeight() {
        if (source == null) {
            return 0;
        }

        return source.getHeight();
    }

    public float getSourceWidth() {
        if (source == null) {
            return 0;
        }

        return source.getWidth();
    }

    @Override
    public void onBitmapLoaded() {
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        scaleX = bounds.width() / getSourceWidth();
        scaleY = bounds.height() / getSourceHeight();
        // Level choice uses the horizontal scale only.
        baseScale = scaleX;
    }

    @Override
    public void onPanChange(boolean zoomUpdated, boolean dx, float left, float top, float right, float bottom) {
        // Invalidates only on an actual change, which avoids redundant redraws.
        if (panRect.left != left || panRect.right != right || panRect.top != top || panRect.bottom != bottom) {
            panRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public void onZoomChange(float value) {
        if (zoom == value) {
            return;
        }
        zoom = value;

        invalidateSelf();
    }

    @Override
    public void setAlpha(@IntRange int alpha) {
        // no-op
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // no-op
    }

    public void setSource(@Nullable SFFlyerSource source) {
        // Culls before the swap because cullTiles iterates the current source's resolution count;
        // after the swap the old tiles could be missed.
        cullTiles();

        this.source = source;

        if (source != null) {
            sourceRect.set(source.getRect());
        } else {
            sourceRect.set(0, 0, 0, 0);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setViewRect(RectF rectF) {
        // Copies the values and does not invalidate, so the change takes effect on the next draw.
        viewRect.set(rectF);
    }
}
