/*
 * Declares an abstract propagation component whose one nested no-op subclass gives each instance
 * its own no-op binary format.
 */
package io.opencensus.trace.propagation;

public abstract class PropagationComponent {

    /**
     * Concrete subclass; every instance builds its own binaryFormat.
     */
    public static final class NoopPropagationComponent extends PropagationComponent {
        /**
         * A new NoopBinaryFormat is made per instance, with null passed to its constructor.
         */
        public final BinaryFormat binaryFormat = new BinaryFormat.NoopBinaryFormat(null);

        /**
         * The field initializer above runs as part of this constructor.
         */
        public NoopPropagationComponent() {
        }
    }

}
