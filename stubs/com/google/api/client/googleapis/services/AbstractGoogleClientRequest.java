package com.google.api.client.googleapis.services;

import java.io.IOException;

/**
 * Stand-in for the Google API client's request (AbstractGoogleClientRequest): execute() runs the
 * request and answers its result.
 */
public abstract class AbstractGoogleClientRequest<T> {

    public abstract T execute() throws IOException;
}
