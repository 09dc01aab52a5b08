package io.opencensus.trace.propagation;

/**
 * Stand-in for OpenCensus's BinaryFormat; NoopBinaryFormat is its no-op format, which the no-op
 * propagation component (PropagationComponent.NoopPropagationComponent) makes.
 */
public abstract class BinaryFormat {

    public static final class NoopBinaryFormat extends BinaryFormat {
        NoopBinaryFormat(Object unused) {
        }
    }
}
