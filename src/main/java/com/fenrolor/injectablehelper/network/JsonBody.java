package com.fenrolor.injectablehelper.network;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * Body used when writing a JSON object to the request payload.
 */
public class JsonBody extends Body
{
    JSONObject json;

    public JsonBody(JSONObject json)
    {
        this.json = json;
    }

    @Override
    public String getEntity() throws UnsupportedEncodingException
    {
        // A null object sends no body, though the JSON content type is still set.
        if (json == null)
        {
            return null;
        }

        return json.toString();
    }
}
