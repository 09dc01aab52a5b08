package io.grpc;

/**
 * Stand-in for the gRPC Context: a context carries keyed entries in a persistent map
 * (PersistentHashArrayMappedTrie) and knows its parent; a new entry makes a new context, the old
 * one is left as it was. key(name) makes a Key; keys are told apart by identity, not by name.
 */
public class Context {
    public final Context parent;
    public final PersistentHashArrayMappedTrie<Key<?>, Object> keyValueEntries;

    public Context(Context parent, PersistentHashArrayMappedTrie<Key<?>, Object> entries) {
        this.parent = parent;
        this.keyValueEntries = entries;
    }

    public static <T> Key<T> key(String name) {
        return new Key<>(name);
    }

    /** A key for entries of type T. */
    public static final class Key<T> {
        private final String name;

        Key(String name) {
            if (name == null) {
                throw new NullPointerException("name");
            }
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
