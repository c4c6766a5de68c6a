/*
 * Every text-drawing override routes its characters through maskChars, maskString or maskSequence
 * before delegating to Canvas, so the text drawn into the bitmap is masked. The key into
 * visibilityFlags is ViewUtils.hashIgnoreCase of the whole text. A match becomes spaces when
 * shouldEncrypt is true and asterisks otherwise, and text starting with a bullet becomes
 * asterisks. Masked output keeps the input length, so the index ranges passed on to Canvas stay
 * valid.
 */
package com.soltefen.mobile.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.text.MeasuredText;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.viewtree.ViewUtils;

import compat.MeasuredTextCompat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// Canvas that replaces flagged text and bullet-masked text before drawing it.
public final class MaskingCanvas extends Canvas {

    /**
     * Shared result returned for null or empty text.
     */
    public static final CharSequence EMPTY = new StringBuffer();
    /**
     * Keyed by the case-insensitive hash of a text's characters. A null map passed in becomes an
     * empty one, and an empty map turns all masking off, bullet masking included.
     */
    public Map<Integer, VisibilityFlags> visibilityFlags;

    public MaskingCanvas(Map<Integer, VisibilityFlags> notAllowedInternals,
                  Bitmap bitmap) {
        super(bitmap);
        visibilityFlags = notAllowedInternals == null ? new HashMap<Integer, VisibilityFlags>() :
                notAllowedInternals;
    }

    @Override
    public void drawText(@NonNull char[] buffer, int index, int count, float x, float y,
                         @NonNull Paint paint) {
        super.drawText(maskChars(buffer), index, count, x, y, paint);
    }

    @Override
    public void drawText(@NonNull String text, int start, int end, float x, float y,
                         @NonNull Paint paint) {
        // The whole string is masked before start and end are applied, so the lookup sees the full
        // text rather than the drawn slice.
        super.drawText(maskString(text).toString(),start,end,x,y,paint);
    }

    @Override
    public void drawText(@NonNull CharSequence text, int start, int end, float x, float y, @NonNull Paint paint) {
        super.drawText(maskSequence(text),start,end,x,y,paint);
    }

    @Override
    public void drawText(@NonNull String text, float x, float y, @NonNull Paint paint) {
        super.drawText(maskString(text).toString(),x,y,paint);
    }

    /**
     * Converting to a String means styling spans on the input never reach Canvas.
     */
    public final CharSequence maskSequence(final CharSequence text) {
        if(!TextUtils.isEmpty(text)) {
            return toMaskedSequence(text.toString().toCharArray()) ;
        }
        return EMPTY;
    }

    public final CharSequence maskString(final String text) {
        if(!TextUtils.isEmpty(text)){
            return toMaskedSequence(text.toCharArray());
        }
        return EMPTY;
    }

    @Exposed
    public CharSequence toMaskedSequence(char[] buffer) {
        if(buffer == null ||  buffer.length == 0){
            return EMPTY;
        }
        if(!visibilityFlags.isEmpty()) {
            // For example, if the hash of "secret" maps to flags without encryption, the text is
            // drawn as six asterisks.
            VisibilityFlags flags = visibilityFlags.get(ViewUtils.hashIgnoreCase(buffer));
            if (flags != null) {
                if (flags.shouldEncrypt()) {
                    return new MaskedText(buffer.length, ' ');
                }
                return new MaskedText(buffer.length, '*');
            }
            // Text whose first character is the bullet U+2022 is masked as asterisks of equal
            // length, even when its hash has no entry.
            if ('\u2022' == buffer[0]) {
                return new MaskedText(buffer.length, '*');
            }
        }
        return new String(buffer);
    }

    @Override
    public void drawTextOnPath(@NonNull char[] buffer, int startIndex, int length, @NonNull Path path,
                               float hOffset, float yOffset, @NonNull Paint typeFace) {
        super.drawTextOnPath(maskChars(buffer),startIndex,length,path,hOffset,yOffset,typeFace);
    }

    @Override
    public void drawTextOnPath(@NonNull String text, @NonNull Path path, float hOffset, float yOffset,
                               @NonNull Paint paint) {
        super.drawTextOnPath(maskString(text).toString(),path,hOffset,yOffset,paint);
    }

    @Exposed
    public char[] maskChars(char[] buffer){
        if(buffer == null){
            return null;
        }

        if (buffer.length > 0 && !visibilityFlags.isEmpty()) {
           VisibilityFlags flags =  visibilityFlags.get(ViewUtils.hashIgnoreCase(buffer));
           if(flags != null){
                char[] maskedArray = new char[buffer.length];
                if(flags.shouldEncrypt()) {
                    Arrays.fill(maskedArray, ' ');
                }else{
                    Arrays.fill(maskedArray, '*');
                }
                return maskedArray;
           }
           if('\u2022' == buffer[0]){
                char[] maskedArray = new char[buffer.length];
                Arrays.fill(maskedArray, '*');
                return maskedArray;
           }
        }
        return buffer;
    }

    @Override
    public void drawTextRun(@NonNull CharSequence text, int start, int end, int contextStart,
                            int contextEnd, float x, float y, boolean isRtl, @NonNull Paint paint) {
        super.drawTextRun(maskSequence(text), start, end,contextStart,contextEnd,x,y,isRtl,paint);
    }

    @RequiresApi
    @Override
    public void drawTextRun(@NonNull char[] text, int index, int count, int contextIndex,
                            int contextCount, float x, float y, boolean isRtl,
                            @NonNull Paint paint) {
        super.drawTextRun(maskChars(text),index,count,contextIndex,contextCount,x,y,isRtl,paint);
    }

    @RequiresApi
    @Override
    public void drawTextRun(@NonNull MeasuredText text, int start, int end, int contextStart,
                            int contextEnd, float x, float y, boolean isRtl,
                            @NonNull Paint paint) {
        // MeasuredText is always replaced by spaces, whatever the flags say; it is rebuilt only
        // over contextEnd characters, so the start/end and context range given to drawTextRun fit.
        String maked = new MaskedText(contextEnd,' ').toString();
        char[] bufffer = maked.toCharArray();
        MeasuredTextCompat.ensureLoaded();
        super.drawTextRun(MeasuredTextCompat.newBuilder(bufffer).build(),start,end,contextStart,contextEnd,x,y,isRtl,paint);
    }

    @Override
    public void drawPosText(@NonNull String text, @NonNull float[] pos, @NonNull Paint paint) {
        super.drawPosText(maskString(text).toString(),pos,paint);
    }

    @Override
    public void drawPosText(@NonNull char[] text, int index, int count, @NonNull float[] pos, @NonNull Paint paint) {
        super.drawPosText(maskChars(text),index,count,pos,paint);
    }

    /**
     * A CharSequence of one repeated character that stores only its length; for example,
     * MaskedText(3, '*') reads as three asterisks.
     */
    public static class MaskedText implements CharSequence {

        public final int length;
        public final char fillChar;

        public MaskedText(int length, char toCopy){
            this.length = length;
            this.fillChar = toCopy;
        }

        @Override
        public int length() {
            return length;
        }

        @Override
        public char charAt(int index) {
            // The index is not range-checked; every position returns the fill character.
            return fillChar;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedText(end - start,fillChar);
        }

        @NonNull
        @Override
        public String toString() {
            // TextUtils.substring copies the characters out, building a real String of length
            // characters.
            return TextUtils.substring(this,0,length);
        }
    }
}
