package b.e.b.a.a.a0;

/** Stand-in for the ad SDK's InitializationStatus under its obfuscated name: no adapters. */
public class b_2 {
}
