package io.opencensus.trace;

/** Stand-in for OpenCensus's SpanContext: what a text format injects. */
public final class SpanContext {
}
