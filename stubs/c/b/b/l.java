package c.b.b;

/** Stand-in for OpenCensus's SpanContext under its obfuscated name: what a text format injects. */
public final class l {
}
