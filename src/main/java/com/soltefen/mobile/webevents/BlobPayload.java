/*
 * Carries one HTTP upload that a web page handed over as a blob: the target URL, the request
 * headers, an encoding type and a payload whose Java type depends on that encoding. It reports a
 * byte size for queueing and sends itself through an Uploader in process(). It also travels
 * through Android Parcels. writeToParcel and the Parcel constructor must keep the same field
 * order: the URL string, then a Bundle of headers, then the encoding int, then either a
 * length-prefixed byte array for GZIP or a string for FORM_URL.
 */
package com.soltefen.mobile.webevents;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.soltefen.mobile.dispatch.DurationCounter;
import com.soltefen.mobile.event.TrackableEvent;
import com.soltefen.mobile.config.Uploader;
import com.soltefen.mobile.util.Exposed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BlobPayload implements TrackableEvent, Parcelable {
    @Exposed
    public final static int ENCODING_FORM_URL = 1;
    @Exposed
    public final static int ENCODING_GZIP = 2;

    /**
     * Picks the payload's Java type and its parcel layout: ENCODING_GZIP expects a byte[] payload
     * and ENCODING_FORM_URL expects a String.
     */
    public final int encodingType;


    @Exposed
    public Object getPayload() {
        return payload;
    }

    public final Object payload;
    public final Map<String, String> headers;

    @Exposed
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Exposed
    public int getEncodingType() {
        return encodingType;
    }

    @Exposed
    public String getUrl() {
        return url;
    }


    // maps the mode name sent by the web page to its encoding type
    public static Map<String, Integer> encodingTypes = new HashMap<>();

    static {
        encodingTypes.put("formUrl", ENCODING_FORM_URL);
        encodingTypes.put("gzip", ENCODING_GZIP);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Header values come back
     * through Bundle.getString. For GZIP the length is read first, and a length of 0 leaves the
     * payload as an empty array without reading any bytes.
     */
    private BlobPayload(Parcel parcel) {
        url = parcel.readString();
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        headers = map;
        int int1 = parcel.readInt();
        encodingType = int1;
        if (ENCODING_GZIP == int1) {
            int byteSize = parcel.readInt();
            byte[] array = new byte[byteSize];
            if (byteSize > 0) {
                parcel.readByteArray(array);
            }
            payload = array;
        } else {
            payload = parcel.readString();
        }
    }


    public static final Creator<BlobPayload> CREATOR = new Creator<BlobPayload>() {
        @Override
        public BlobPayload createFromParcel(Parcel in) {
            return new BlobPayload(in);
        }

        @Override
        public BlobPayload[] newArray(int size) {
            return new BlobPayload[size];
        }
    };

    /**
     * A null encoding falls back to ENCODING_FORM_URL. The headers map and the payload are stored
     * as given.
     */
    public BlobPayload(String url, Map<String, String> headers, Integer encodingTypeValue, Object payLoad) {

        this.url = url;
        this.headers = headers;
        encodingType = encodingTypeValue != null ? encodingTypeValue : ENCODING_FORM_URL;
        payload = payLoad;
    }

    public final String url;


    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int count() {
        return -1;
    }

    @Override
    public int size() {
        int size = getPayloadSize();
        size += url != null ? url.getBytes().length : 0;
        if (headers != null) {
            for (Map.Entry<String, String> keyValue : headers.entrySet()) {
                size += keyValue.getKey().getBytes().length;
                size += keyValue.getValue().getBytes().length;
            }
        }
        return size;
    }

    /**
     * The payload counts only when its runtime type matches the encoding. A String under GZIP, or
     * any mismatch, gives 0.
     */
    public final int getPayloadSize() {
        int size = 0;

        if (ENCODING_GZIP == encodingType && payload instanceof byte[]) {
            size = ((byte[]) payload).length;
        }
        if (ENCODING_FORM_URL == encodingType && payload instanceof String) {
            size = ((String) payload).getBytes().length;
        }
        return size;
    }

    @Override
    public boolean process(Uploader uploader, DurationCounter uploadCounter) {
        // The Cookie header value is passed to the uploader as its own argument, and is an empty
        // string when the header is absent.
        String cookie = headers.containsKey("Cookie") ? headers.get("Cookie") : "";
        return uploader.sendPayload(url, payload, headers, cookie, uploadCounter, null);

    }

    @Override
    public String label() {
        return "NO_ID";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        Bundle bundle = new Bundle();
        // Null headers are written as an empty Bundle, so the reading constructor always finds a
        // Bundle to iterate.
        for (Map.Entry<String, String> keyValue : (headers != null ? headers : Collections.<String, String>emptyMap()).entrySet()) {
            bundle.putString(keyValue.getKey(), keyValue.getValue());
        }
        dest.writeBundle(bundle);
        dest.writeInt(encodingType);
        if (ENCODING_GZIP == encodingType) {
            // A payload that is not a byte[] is rejected for GZIP. A null payload is allowed and
            // written with length 0.
            if (!(payload instanceof byte[]) && payload != null) {
                throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type GZIP", payload.getClass()));
            }
            byte[] array = (byte[]) payload;
            int size = 0;
            if (payload != null) {
                size = array.length;
            }
            // The length goes in before the array so the reader can allocate the buffer and skip
            // reading when it is 0.
            dest.writeInt(size);
            dest.writeByteArray((byte[]) payload);
        } else if (ENCODING_FORM_URL == encodingType) {
            if (!(payload instanceof String) && payload != null) {
                throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type FORM-URL", payload.getClass()));
            }
            dest.writeString((String) payload);
        } else {
            // Any encoding other than the two constants cannot be parcelled.
            throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type %d", payload != null ? payload.getClass() : "NULL", encodingType));
        }
    }
}
