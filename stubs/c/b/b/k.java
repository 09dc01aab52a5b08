package c.b.b;

/** Stand-in for OpenCensus's Span under its obfuscated name: what a context carries as its span. */
public abstract class k {
}
