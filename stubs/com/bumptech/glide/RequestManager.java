package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: load takes a drawable resource, a path or a uri. */
public class RequestManager {

    final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(this, null, resourceId);
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(this, model, 0);
    }
}
