package com.bumptech.glide.util;

/**
 * Stand-in for Glide's Preconditions: checkNotNull throws with the message when the argument is
 * null.
 */
public class Preconditions {

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
