/*
 * Abstract request payload: a subclass supplies the text through getEntity, setContentType sets
 * the Content-Type header before sending (JSON unless overridden), and writeBody encodes the text
 * as UTF-8 and writes it to the connection's output stream.
 */
package com.fenrolor.injectablehelper.network;

import androidx.annotation.NonNull;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

/**
 * Base class for a network request body payload.
 * Subclasses may override the content type header, which defaults to JSON.
 */
public abstract class Body
{
    /**
     * Returns the text to send, or null when there is no payload.
     */
    public abstract String getEntity()
        throws UnsupportedEncodingException;

    public void setContentType(@NonNull HttpURLConnection connection)
    {
        connection.setRequestProperty("Content-Type", "application/json");
    }

    public void writeBody(HttpURLConnection connection)
        throws IOException
    {
        DataOutputStream dos = null;
        String entity = getEntity();

        // A null entity returns before the output stream is opened, so nothing is written.
        if (entity == null)
        {
            return;
        }

        try
        {
            dos = new DataOutputStream(connection.getOutputStream());
            byte[] bytesToWrite = entity.getBytes("UTF-8");

            dos.write(bytesToWrite);
            dos.flush();
        }
        finally
        {
            // The stream is closed in finally so it is released even when writing throws.
            if (dos != null)
            {
                dos.close();
            }
        }
    }
}
