// Stand-in for the OneTrust SDK's response (com.onetrust.cmp:native-sdk, not served).
package com.onetrust.otpublishers.headless.Public.Response;

public final class OTResponse {

    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(int responseCode, String responseMessage, String responseData) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }
}
