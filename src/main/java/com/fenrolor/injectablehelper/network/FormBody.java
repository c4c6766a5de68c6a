package com.fenrolor.injectablehelper.network;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;

/**
 * Body that creates key=value&key=value http form-encoded body parameters.
 */
public class FormBody extends Body
{
    List<Pair<String, String>> pairs;

    public FormBody(List<Pair<String, String>> pairs)
    {
        this.pairs = pairs;
    }

    @Override
    public String getEntity() throws UnsupportedEncodingException
    {
        // A null list yields no body; an empty list yields an empty string, which is still
        // written.
        if (this.pairs == null)
        {
            return null;
        }
        StringBuilder formParams = new StringBuilder();

        for (int i = 0; i < pairs.size(); i ++)
        {
            Pair<String, String> pair = pairs.get(i);

            // Pairs with a null value are skipped entirely, key included.
            if (pair.second == null)
            {
                continue;
            }
            // The separator depends on whether anything was appended, so skipped pairs leave
            // no stray "&": [(a,null),(b,1)] becomes "b=1".
            if (formParams.length() > 0)
            {
                formParams.append("&");
            }
            String valueEncoded = URLEncoder.encode(pair.second, "UTF-8");

            // Both the key and the value are URL-encoded.
            formParams.append(URLEncoder.encode(pair.first, "UTF-8") + "=" + valueEncoded);
        }
        return formParams.toString();
    }

    @Override
    public void setContentType(@NonNull HttpURLConnection connection)
    {
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    }
}
