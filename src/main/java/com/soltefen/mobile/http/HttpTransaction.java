package com.soltefen.mobile.http;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Represents a single Http transaction (GET, POST ...).
 */
public interface HttpTransaction {

    /**
     * InstrumentedHttpURLConnection records the URL host under this key among the request headers.
     */
    String HOST_HEADER = "Host";
    /**
     *
     * @return the URL of the http request
     */
    URL getUrl() ;

    /**
     *
     * @return the response headers for the http transaction
     */
    Map<String, List<String>> getResponseHeaders() ;

    /**
     *
     * @return the request headers for the http transaction
     */
    Map<String, List<String>> getRequestHeaders() ;

    /**
     *
     * @return the captured streamed data from the OutputStream
     */
    PayloadCaptureStream getRequestPayload() ;

    /**
     *
     * @return the epoch at which the request was intercepted
     */
    long getRequestStartTime() ;

    /**
     *
     * @return the epoch at which the the response data was received
     */
    long getResponseEndTime() ;

    /**
     *
     * @return the content length of the response data.
     */
    long getResponseContentLength() ;

    /**
     *
     * @return the http method used by the request (GET/POST ....)
     */
    String getRequestMethod() ;

    /**
     *
     * @return the content length sent on the request.
     */
    long getRequestContentLength() ;


    /**
     * Declared to throw because an implementation may have to fetch the status from the network.
     */
    int getResponseCode2() throws IOException ;
}
