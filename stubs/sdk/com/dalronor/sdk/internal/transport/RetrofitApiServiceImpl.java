/*
 * Stand-in for the SDK's HTTP service (the SDK is not served), over HttpURLConnection. The backend
 * answers GET api/keys/{key} with 200 for a registered key and 404 for any other.
 */
package com.dalronor.sdk.internal.transport;

import com.dalronor.DalronorSdk;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class RetrofitApiServiceImpl {

    public boolean isApiKeyRegistered(String backendUrl, String apiKey) throws IOException {
        URL url = new URL(backendUrl + "api/keys/" + URLEncoder.encode(apiKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            DalronorSdk.log("GET " + url + " answered " + code);
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_NOT_FOUND) {
                return code == HttpURLConnection.HTTP_OK;
            }
            throw new IOException("The backend answered " + code);
        } finally {
            connection.disconnect();
        }
    }
}
