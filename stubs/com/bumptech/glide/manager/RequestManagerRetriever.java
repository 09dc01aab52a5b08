package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever: gives the request manager of an activity. */
public class RequestManagerRetriever {
    /**
     * A new manager on each call, not one kept per activity as in Glide.
     */
    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }
}
