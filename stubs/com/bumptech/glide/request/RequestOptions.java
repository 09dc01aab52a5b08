package com.bumptech.glide.request;

/** Stand-in for Glide's RequestOptions: centerCrop() asks for a centre crop, autoClone() keeps the options as they are. */
public class RequestOptions {

    public boolean centerCrop;

    public Object centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * The real autoClone makes later changes copy the options; here nothing changes.
     */
    public RequestOptions autoClone() {
        return this;
    }
}
