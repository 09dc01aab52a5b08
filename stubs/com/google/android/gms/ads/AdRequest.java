package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's AdRequest: parameters holds the request's parameters (none are set);
 * its Builder makes one with build().
 */
public class AdRequest {
    public final Bundle parameters = new Bundle();

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
