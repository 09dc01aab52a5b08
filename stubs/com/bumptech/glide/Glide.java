package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide: with(context) gives a request manager, get(context) the Glide instance
 * whose request manager retriever gives a manager for an activity.
 */
public class Glide {

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /**
     * Builds a new Glide on each call; the real get returns one shared instance.
     */
    public static Glide get(Context context) {
        return new Glide();
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
