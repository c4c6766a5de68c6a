/*
 * Runs HTTP requests over HttpURLConnection and parses each reply into a JSONObject with its
 * status code. send(Request) unpacks the request into the four-argument send. That method opens
 * the connection, sets method and default headers, then caller headers, writes the body, reads the
 * response and always disconnects. Any IOException or JSONException along the way becomes a 400
 * response with a null object. Separately, onConnectivityChange stores the active network type in
 * networkType, which getNetworkType reads back.
 */
package com.fenrolor.injectablehelper.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolor.injectablehelper.HelperManager;
import com.fenrolor.injectablehelper.IOHelper;
import com.fenrolor.injectablehelper.InjectableHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkHelper extends InjectableHelper
{
    public static final int HTTP_UNPROCESSABLE_ENTITY = 422;
    public static final String CONNECTIVITY_TYPE_MOBILE = "cellular";
    public static final String CONNECTIVITY_TYPE_WIFI = "wi-fi";
    public static final String CONNECTIVITY_TYPE_UNKNOWN = "unknown";
    public static final String SERVER_ENCODING = "UTF-8";
    public static final JSONResponse BAD_RESPONSE = new JSONResponse(null, HttpURLConnection.HTTP_BAD_REQUEST);

    /**
     * Stays "unknown" until onConnectivityChange runs.
     */
    private String networkType = CONNECTIVITY_TYPE_UNKNOWN;

    public static class JSONResponse
    {
        public final JSONObject mObject;
        public final int mResponseCode;

        public JSONResponse(JSONObject object, int responseCode)
        {
            this.mObject = object;
            this.mResponseCode = responseCode;
        }

        @Override
        public String toString()
        {
            return "JSONResponse{" +
                "mObject=" + mObject +
                ", mResponseCode=" + mResponseCode +
                '}';
        }
    }

    public JSONResponse send(@NonNull Request.Method method, @Nullable Uri url, @Nullable Body body, @Nullable List<Pair<String, String>> headers)
    {
        // Returns before any connection is opened, so a null URI yields a 400 with a null object.
        if (url == null)
        {
            return new JSONResponse(null, HttpURLConnection.HTTP_BAD_REQUEST);
        }

        JSONResponse response;
        HttpURLConnection connection = null;

        try
        {
            connection = openConnection(url);

            setupConnectionProperties(connection, method, body);
            // Caller headers are applied after the defaults, so a caller's Content-Type or Accept
            // replaces the default value for that key.
            addHeaders(connection, headers);

            if (body != null)
            {
                // The body goes out only after every header is set, because request properties
                // cannot change once the output stream has opened the connection.
                body.writeBody(connection);
            }

            response = readResponse(connection);
        }
        catch (IOException | JSONException e)
        {
            // The real status is lost here. For example, a 500 reply with an HTML body fails JSON
            // parsing in readResponse and is reported as 400.
            response = new JSONResponse(null, HttpURLConnection.HTTP_BAD_REQUEST);
        }
        finally
        {
            if (connection != null)
            {
                // Runs on success and failure alike, releasing the connection.
                connection.disconnect();
            }
        }

        return response;
    }

    /**
     * Performs an HTTP request.
     *
     * @param request the request to execute
     * @return a NetworkHelper.JSONResponse with the parsed response body and status code
     */
    public JSONResponse send(Request request)
    {
        return send
        (
            request.getMethod(),
            request.getUri(),
            request.getBody(),
            request.getHeaders()
        );
    }

    public void addHeaders(HttpURLConnection connection, List<Pair<String, String>> headers)
    {
        if (headers == null)
        {
            return;
        }

        for (Pair<String, String> header : headers)
        {
            // Headers are applied in list order, and setRequestProperty replaces an existing key,
            // so the last duplicate wins.
            connection.setRequestProperty(header.first, header.second);
        }
    }

    public String getNetworkType()
    {
        return this.networkType;
    }

    @SuppressLint("MissingPermission")
    public void onConnectivityChange(Context context, Intent intent)
    {
        int hasPermission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the permission the network is not queried, and the type falls back to unknown.
        NetworkInfo info = (hasPermission == PackageManager.PERMISSION_GRANTED) ? cm.getActiveNetworkInfo() : null;

        if (info == null)
        {
            this.networkType = CONNECTIVITY_TYPE_UNKNOWN;
            return;
        }
        // Only Wi-Fi and mobile get their own label; any other transport type is recorded as
        // unknown.
        switch (info.getType())
        {
            case ConnectivityManager.TYPE_WIFI:
                this.networkType = NetworkHelper.CONNECTIVITY_TYPE_WIFI;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                this.networkType = NetworkHelper.CONNECTIVITY_TYPE_MOBILE;
                break;
            default:
                this.networkType = CONNECTIVITY_TYPE_UNKNOWN;
        }
    }

    public HttpURLConnection openConnection(Uri url)
        throws IOException
    {
        URL urlObject = new URL(url.toString());
        return (HttpURLConnection) urlObject.openConnection();
    }

    public JSONResponse readResponse(HttpURLConnection connection)
        throws IOException, JSONException
    {
        int responseCode = connection.getResponseCode();
        IOHelper ioHelper = HelperManager.getService(IOHelper.class);
        JSONObject object = null;
        String raw = null;
        // Status 400 and above reads the error stream, which can be null when the server sent no
        // body; the object then stays null.
        InputStream inputStream = (responseCode >= 400) ?
            connection.getErrorStream() :
            connection.getInputStream();

        if (inputStream != null)
        {
            try
            {
                raw = ioHelper.toString(inputStream);
            }
            finally
            {
                inputStream.close();
            }
        }
        // An empty or absent body keeps the real status with a null object; for example, a 204
        // gives (null, 204).
        if (!TextUtils.isEmpty(raw))
        {
            // A body that is not a JSON object, such as an array, throws JSONException, which send
            // turns into a 400.
            object = new JSONObject(raw);
        }
        return new JSONResponse(object, responseCode);
    }

    public void setupConnectionProperties(
            HttpURLConnection connection,
            Request.Method requestMethod,
            Body body)
        throws ProtocolException
    {
        connection.setDoInput(true);
        connection.setUseCaches(false);

        // Output is enabled only when there is a body to write.
        if (body != null)
        {
            connection.setDoOutput(true);
        }
        connection.setRequestMethod(requestMethod.name());
        if (body != null)
        {
            body.setContentType(connection);
        }
        else
        {
            // Requests without a body still declare JSON.
            connection.setRequestProperty("Content-Type", "application/json");
        }
        connection.setRequestProperty("Accept", "*/*");
    }
}
