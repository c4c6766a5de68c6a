package com.soltefen.mobile.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static final Logger LOG = LogFactory.getLogger(AssetReader.class);
    public AssetManager assets;

    /**
     * With a null context the assets stay null and every read returns null.
     */
    public AssetReader(Context context) {
        if (context != null) {
            this.assets = context.getAssets();
        }
    }

    /**
     * Reads given file name from assets and returns its contents, if file does not exist or reading failed, null is
     * returned.
     *
     * @param sFileName name of file to read (including extension)
     * @return file content as String
     */
    public String readAsset(String sFileName) {

        if (TextUtils.isEmpty(sFileName)) {
            LOG.log('s', "Ask to read from assets empty file name");
            return null;
        }

        if (assets == null) {
            LOG.log('s', "assetManager is null");
            return null;
        }

        // available() is taken as the full size and one read fills the buffer; the bytes are
        // decoded with the platform default charset.
        try (final InputStream iStream = assets.open(sFileName)) {
            byte[] buffer = new byte[iStream.available()];
            iStream.read(buffer);
            return new String(buffer);
        } catch (IOException e) {
            LOG.log('s', "failed to read file %s ", sFileName, e);
            return null;
        }
    }
}
