/*
 * Draws views into a reusable bitmap that can be downsampled, overlays rectangles or a dim layer,
 * and hands the pixels to a consumer or compresses them to JPEG. beginCapture creates or reuses
 * the bitmap and canvas held in RenderState and returns a CanvasPainter. The painter draws on that
 * shared canvas, and a map of masking flags is created together with the canvas and filled by
 * updateFlagsMap. Any object event resets the state, so the next beginCapture allocates a new
 * bitmap.
 */
package com.soltefen.mobile.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.event.VisualPayload;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.screen.PerformanceMonitor;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.Transformer;
import com.soltefen.mobile.viewtree.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ScreenshotRenderer implements Listeners.ObjectIntListener {

    public static final Logger logger = LogFactory.getLogger(ScreenshotRenderer.class);

    /**
     * Reset together with the render state.
     */
    public final PerformanceMonitor screenRefresher;

    @Exposed
    public RenderState renderState;
    /**
     * Null until the first beginCapture. It survives reset, but isCompatible fails once the bitmap
     * is gone, which forces a rebuild.
     */
    public Bitmap.Config bitmapConfig;

    public ScreenshotRenderer(PerformanceMonitor refresher) {
        screenRefresher = refresher;

        renderState = new RenderState();
        RenderState.setFillPaint(renderState, new Paint());
        RenderState.getFillPaint(renderState).setColor(Color.rgb(0xFF, 0x99, 0x00));

        RenderState.setStrokePaint(renderState, new Paint());
        RenderState.getStrokePaint(renderState).setColor(Color.rgb(0xFF, 0x99, 0x00));
        RenderState.getStrokePaint(renderState).setStyle(Paint.Style.STROKE);
        RenderState.getStrokePaint(renderState).setStrokeWidth(15);
        // Dashes are 30 pixels on and 30 pixels off, drawn 15 pixels wide.
        RenderState.getStrokePaint(renderState).setPathEffect(new DashPathEffect(new float[]{30, 30}, 0.0f));
        RenderState.setBlackPaint(renderState, new Paint());
        RenderState.setWhitePaint(renderState, new Paint());
        RenderState.getBlackPaint(renderState).setColor(Color.BLACK);
        RenderState.getWhitePaint(renderState).setColor(Color.WHITE);
        RenderState.setDimPaint(renderState, new Paint());
        // Black at an initial alpha of 102, that is 0.4 times 255 rounded. drawDimOverlay replaces
        // this alpha.
        RenderState.getDimPaint(renderState).setARGB(Math.round(0.4f * 255), 0, 0, 0);
    }

    /**
     * Reuse requires the same pixel format and sample size, plus a live, mutable bitmap and a
     * canvas. The requested view size is not part of the check.
     */
    public boolean isCompatible(Bitmap.Config config, int sampleSize) {
        return bitmapConfig != null && bitmapConfig.equals(config) &&
                renderState.bitmap != null && renderState.canvas != null &&
                !renderState.bitmap.isRecycled() && renderState.bitmap.isMutable() &&
                RenderState.getSampleSize(renderState) == sampleSize;
    }

    public CanvasPainter beginCapture(int viewWidth, int viewHeight, Bitmap.Config config, int sampleSize) {
        // When the existing bitmap is compatible, it is reused as is and its old pixels are not
        // cleared here.
        if (!isCompatible(config, sampleSize)) {
            // configuration has been changed re init bitmap & canvas
            bitmapConfig = config;
            renderState.baseWidth = viewWidth;
            renderState.baseHeight = viewHeight;
            RenderState.setSampleSize(renderState,sampleSize);
            renderState.scaleX = 1.0f;
            renderState.scaleY = 1.0f;

            // Example: a 1080x1920 view with sampleSize 2 gives a 540x960 bitmap and scales of
            // 0.5. Integer division truncates, so a width of 1081 also gives 540 and a scaleX of
            // about 0.4995. With a sampleSize of 1 or less, the bitmap is full size at scale 1.
            if (sampleSize > 1) {
                viewHeight /= sampleSize;
                viewWidth /= sampleSize;
                renderState.scaleX = (float) viewWidth / renderState.baseWidth;
                renderState.scaleY = (float) viewHeight / renderState.baseHeight;
            }
            renderState.bitmap = Bitmap.createBitmap(viewWidth, viewHeight, bitmapConfig);
            // A fresh flag map is created with each new canvas and handed to it. updateFlagsMap
            // later fills this same map object.
            renderState.flagsById = new HashMap<>();
            renderState.canvas = new MaskingCanvas(renderState.flagsById, renderState.bitmap);
        }

        // Each call returns a new painter, but every painter reads renderState at draw time, so
        // they all share the same bitmap and canvas.
        return new CanvasPainter();
    }

    /**
     * Recycles the bitmap and clears the monitor. The paints are kept.
     */
    public void reset() {
        renderState.reset();
        screenRefresher.reset();
    }

    public class CanvasPainter {

        /**
         * Draws with the white paint and Paint's default style; drawFillRects uses the black
         * paint.
         */
        public CanvasPainter drawStrokeRects(Iterable<Rect> zones) {
            return drawRects(zones, RenderState.getWhitePaint(renderState));
        }

        public CanvasPainter drawFillRects(Iterable<Rect> zones) {
            return drawRects(zones, RenderState.getBlackPaint(renderState));
        }

        public final CanvasPainter drawRects(Iterable<Rect> zones, Paint colors) {
            if (zones != null) {
                for (Rect painted : zones) {
                    renderState.canvas.drawRect(painted, colors);
                }
            }
            return this;
        }

        /**
         * The argument is inverted. For example, 0.25 gives an alpha of round(0.75 * 255) = 191
         * over the whole canvas, while 1 or more draws nothing.
         */
        public CanvasPainter drawDimOverlay(float amount) {
            amount = 1.0f - amount;
            if (amount > 0) {
                RenderState.getDimPaint(renderState).setAlpha(Math.round(amount * 255));
                renderState.canvas.drawPaint(RenderState.getDimPaint(renderState));
            }
            return this;
        }

        /**
         * Pops one save level. drawView and consumeBitmap each leave one save open, so this must
         * be called after each of them before the next one, or their check throws.
         */
        public void restoreCanvas() {
            if (renderState.canvas != null) {
                renderState.canvas.restore();
            }
        }

        /**
         * Draws the view translated to its on-screen top-left, under whatever scale the canvas
         * currently has. It restores only if save succeeded.
         */
        public CanvasPainter drawViewBounds(View view) {
            Rect bounds = ViewUtils.getBoundsOnScreen(view);
            float pivotX = bounds.left;
            float pivotY = bounds.top;
            int saveCount = -1;
            try {
                saveCount = renderState.canvas.save();
                renderState.canvas.translate(pivotX, pivotY);
                view.draw(renderState.canvas);
            } finally {
                if (saveCount >= 0) {
                    renderState.canvas.restoreToCount(saveCount);
                }
            }
            return this;
        }

        public CanvasPainter drawViewAt(Point point, View view) {
            // A null point draws nothing.
            if (point != null) {
                int saveCount = -1;
                try {
                    saveCount = renderState.canvas.save();
                    renderState.canvas.translate(point.x, point.y);
                    view.draw(renderState.canvas);
                } finally {
                    renderState.canvas.restoreToCount(saveCount);
                }
            }
            return this;
        }

        public CanvasPainter drawView(View view) {
            drawViewScaled(view, renderState.canvas);
            return this;
        }

        public void consumeBitmap(Transformer<Bitmap, Void> consumer) {
            // A null consumer returns before anything is saved.
            if (consumer == null) {
                return;
            }
            long time = System.currentTimeMillis();
            // Canvas.save returns the depth before saving, and a fresh canvas has depth 1. A
            // result above 1 therefore means an earlier save was never restored.
            int saveCount = renderState.canvas.save();
            if (saveCount > 1) {
                throw new RuntimeException("canvas state unexpected");
            }

            // The consumer gets the shared bitmap itself, which stays in use for later captures.
            consumer.transform(renderState.bitmap);
            logger.log('d', "TIME ON UI THREAD %d", System.currentTimeMillis() - time);
        }

        /**
         * Draws the view onto the canvas at the current scale.
         */
        public final void drawViewScaled(View view, Canvas canvas) {
            long time = System.currentTimeMillis();
            int saveCount = canvas.save();
            if (saveCount > 1) {
                throw new RuntimeException("canvas state unexpected");
            }

            // Applies the downsampling scale from beginCapture, so a full-size view fits the
            // smaller bitmap. The save is not restored here.
            canvas.scale(renderState.scaleX, renderState.scaleY);
            view.draw(canvas);
            logger.log('d', "TIME ON UI THREAD %d", System.currentTimeMillis() - time);
        }

        public VisualPayload compressToJpeg(int quality) {
            CountingByteStream compressedBytes = new CountingByteStream();
            try {
                renderState.bitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedBytes);
                // The stream's internal buffer can be longer than the data written, so the valid
                // length is passed alongside it.
                return new VisualPayload(compressedBytes.toByteArray(), compressedBytes.getCount());
            } finally {
                try {
                    compressedBytes.close();
                } catch (IOException e) {
                    logger.log('e', "exception when trying to close pixels compression stream", e);
                }
            }
        }

        /**
         * Update all the visibility flags based on the masked regions.
         */
        public void updateFlagsMap(Collection<MaskedRegion> maskedRegions) {
            // Cleared first, so regions from a previous frame do not carry over. This requires
            // beginCapture to have created the map.
            renderState.flagsById.clear();
            if (!CollectionUtils.isCollectionEmpty(maskedRegions)) {
                for (MaskedRegion maskdRegion : maskedRegions) {
                    if (!TextUtils.isEmpty(maskdRegion.getText())) {
                        // Regions with null or empty text are skipped. Keys are a case-insensitive
                        // hash of the text, so two regions whose texts hash alike keep the flags
                        // of the later one.
                        renderState.flagsById.put(ViewUtils.hashIgnoreCase(maskdRegion.getText().toCharArray()), maskdRegion.getFlags());
                    }
                }
            }
        }
    }

    @Override
    public void onObjectEvent(Object object, int eventType) {
        reset();
    }


    /**
     * Exposes ByteArrayOutputStream's protected byte count, so the uncopied buffer can be paired
     * with its valid length.
     */
    public static class CountingByteStream extends ByteArrayOutputStream {
        public int getCount() {
            return count;
        }

        /**
         * Returns the internal buffer without copying; only the first getCount() bytes are valid.
         */
        @Override
        public synchronized byte[] toByteArray() {
            return buf;
        }
    }

    /**
     * Mutable drawing state shared by the renderer and all its painters. The paints are set once
     * in the renderer's constructor and are not cleared by reset.
     */
    public static class RenderState {
        @Exposed
        public Bitmap bitmap;
        @Exposed
        public Canvas canvas;
        public Paint blackPaint;
        public Paint whitePaint;
        public Paint dimPaint;
        public Paint strokePaint;
        public Paint fillPaint;
        @Exposed
        public float scaleX = 1;
        @Exposed
        public float scaleY = 1;
        @Exposed
        public int baseWidth = 1;
        @Exposed
        public int baseHeight = 1;
        @Exposed
        public Map<Integer, VisibilityFlags> flagsById;

        /**
         * The bitmap is recycled and must not be used afterwards. sampleSize is left unchanged,
         * but the next beginCapture rebuilds because the bitmap is null.
         */
        public void reset() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            scaleX = scaleY = 1;
            baseWidth = baseHeight = 1;
            canvas = null;

            if (flagsById != null) {
                flagsById.clear();
                flagsById = null;
            }
        }

        public static int setSampleSize(RenderState inst, int size) {
            return inst.sampleSize = size;
        }

        public static int getSampleSize(RenderState inst) {
            return inst.sampleSize;
        }

        public static Paint getStrokePaint(RenderState inst) {
            return inst.strokePaint;
        }

        public static Paint getBlackPaint(RenderState inst) {
            return inst.blackPaint;
        }

        public static Paint getWhitePaint(RenderState inst) {
            return inst.whitePaint;
        }

        public static Paint getDimPaint(RenderState inst) {
            return inst.dimPaint;
        }

        public static Paint getFillPaint(RenderState inst) {
            return inst.fillPaint;
        }

        /**
         * Set by beginCapture and compared in isCompatible.
         */
        public int sampleSize = 1;

        public static Paint setStrokePaint(RenderState inst, Paint paint) {
            return inst.strokePaint = paint;
        }

        public static Paint setBlackPaint(RenderState inst, Paint paint) {
            return inst.blackPaint = paint;
        }

        public static Paint setWhitePaint(RenderState inst, Paint paint) {
            return inst.whitePaint = paint;
        }

        public static Paint setDimPaint(RenderState inst, Paint paint) {
            return inst.dimPaint = paint;
        }

        public static Paint setFillPaint(RenderState inst, Paint paint) {
            return inst.fillPaint = paint;
        }
    }

}
