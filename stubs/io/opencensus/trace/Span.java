package io.opencensus.trace;

/** Stand-in for OpenCensus's Span: what a context carries as its span. */
public abstract class Span {
}
