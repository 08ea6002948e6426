/*
 * Stand-in for the SDK's transport (the SDK is not served): the one backend call the app makes.
 */
package com.dalronor.sdk.internal.transport.interfaces;

import java.io.IOException;

public interface Transport {
    /**
     * Asks the backend, blocking, whether the API key is registered. Throws when there is no
     * answer.
     */
    boolean isApiKeyValid(String apiKey) throws IOException;
}
