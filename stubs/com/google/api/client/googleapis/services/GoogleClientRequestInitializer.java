package com.google.api.client.googleapis.services;

import java.io.IOException;

/**
 * Stand-in for the Google API client's request initializer (GoogleClientRequestInitializer): initialize(request)
 * prepares a request before it runs.
 */
public interface GoogleClientRequestInitializer {

    void initialize(AbstractGoogleClientRequest<?> request) throws IOException;
}
