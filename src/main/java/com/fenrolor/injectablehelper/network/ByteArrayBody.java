package com.fenrolor.injectablehelper.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

/**
 * Body that writes the raw byte array with the given content type.
 */
public class ByteArrayBody extends Body
{
    private final byte[] bytes;
    private final String contentType;

    public ByteArrayBody(byte[] bytes, String contentType)
    {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    @Override
    public String getEntity() throws UnsupportedEncodingException
    {
        if (this.bytes == null)
        {
            return null;
        }

        // Only a text form of the bytes; writeBody sends the bytes themselves.
        return new String(bytes);
    }

    @Override
    public void writeBody(HttpURLConnection connection)
        throws IOException
    {
        if (this.bytes == null)
        {
            return;
        }

        try (OutputStream os = connection.getOutputStream())
        {
            os.write(bytes);
            os.flush();
        }
    }

    @Override
    public void setContentType(@NonNull HttpURLConnection connection)
    {
        // Sends whatever content type was given, including null.
        connection.setRequestProperty("Content-Type", contentType);
    }
}
