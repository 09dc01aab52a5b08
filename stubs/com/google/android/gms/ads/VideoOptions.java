package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's VideoOptions; its Builder has startMuted.
 */
public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder, Object unused) {
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
