/*
 * An abstract text format injects a span context into a carrier of any type, writing through a
 * setter typed for that carrier.
 */
package io.opencensus.trace.propagation;

import io.opencensus.trace.SpanContext;

public abstract class TextFormat {

    /**
     * The setter's type Setter<C> must match the carrier type C.
     */
    public abstract <C> void inject(SpanContext spanContext, C carrier, Setter<C> setter);

    public abstract static class Setter<C> {
    }
}
