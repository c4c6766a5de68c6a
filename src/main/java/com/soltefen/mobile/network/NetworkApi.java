package com.soltefen.mobile.network;

import com.soltefen.mobile.dispatch.DurationCounter;

import java.util.Map;

/**
 * Headers and MIME types shared by the network calls.
 */
public interface NetworkApi {

    String REFERRER_COOKIE_HEADER = "X-Referrer-Cookie";
    String CHALLENGE_HEADER = "X-Glassbox-Challenge";
    String CLIENT_KEY_HEADER = "X-Glassbox-Client-Key";
    String GROUP_KEY_HEADER = "X-Glassbox-Group-Key";
    String CORRELATION_UUID_HEADER = "X-Glassbox-Correlation-UUID";
    String JPEG_MIME_TYPE = "image/jpeg";
    String OCTET_STREAM_MIME_TYPE = "application/octet-stream";
    String JSON_MIME_TYPE = "application/json;charset=utf-8";


    /**
     * Issue a get request to the target url
     *
     * @param url     endpoint
     * @param keys    keys of the request
     * @param headers extra headers that needs to be added to the request
     * @return ResponseInfo object
     */
    ResponseInfo get(String url, RequestKeys keys, Map<String,String> headers);

    /**
     * Post payload to endpoint represented by url
     *
     * @param url      The url to send the payload to
     * @param payload  The object to send
     * @param headers  A map of strings holding the request headers
     * @param keys     keys of the request
     * @param duration duration counter of the request
     * @return Server Response info object.
     */
    ResponseInfo post(String url, Object payload, Map<String, String> headers, RequestKeys keys, DurationCounter duration);

    /**
     * Executes a check request to the endpoint
     *
     * @param url  The server endpoint
     * @param keys keys of the request
     */
    boolean check(String url, RequestKeys keys);

    /**
     * Sends a check request to url that also carries value.
     */
    boolean checkWithValue(String url, String value, RequestKeys headers);


    /**
     * Keys sent along with a request.
     */
    public interface RequestKeys {

        String getClientKey();

        String getGroupKey();
    }


    /**
     * Status and payload of a response.
     */
    public interface ResponseInfo {

        /**
         * Used when no status code could be obtained from the transport.
         */
        int UNKNOWN_STATUS = -1;
        int HTTP_OK = 200;

        int HTTP_NOT_FOUND = 404;

        int HTTP_SERVER_ERROR = 500;

        int HTTP_BAD_REQUEST = 400;

        boolean isSuccessful();

        long getTimestamp();

        /**
         * Status code as per the underlying technology protocol.
         */
        int getStatusCode();

        /**
         * Response body.
         */
        String getBody();


        /**
         * Payload size
         */
        long size();
    }

}
