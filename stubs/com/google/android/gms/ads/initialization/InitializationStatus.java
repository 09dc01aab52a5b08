package com.google.android.gms.ads.initialization;

/** Stand-in for the ad SDK's InitializationStatus: no adapters. */
public class InitializationStatus {
}
