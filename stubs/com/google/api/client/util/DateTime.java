package com.google.api.client.util;

/** Stand-in for the Google API client's DateTime: value is the time in milliseconds. */
public class DateTime {
    public final long value;

    public DateTime(long value) {
        this.value = value;
    }
}
