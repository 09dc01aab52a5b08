package c.a;

import java.util.Arrays;

/**
 * Stand-in for gRPC's PersistentHashArrayMappedTrie under its obfuscated name: an immutable map
 * whose put (d_2.b) returns a new node and leaves the old one as it was. a is the root node (null
 * when empty); c_3 is a node of one entry, b_3 a node of several. Keys are compared by identity;
 * the hash and depth arguments of b are taken as given and not used to split the nodes.
 */
public final class c_2<K, V> {
    public final d_2<K, V> a;

    public c_2(d_2<K, V> root) {
        this.a = root;
    }

    /** A node: b(key, value, hash, bitsConsumed) puts the entry and returns the new node. */
    public interface d_2<K, V> {
        d_2<K, V> b(K key, V value, int hash, int bitsConsumed);
    }

    /** A node of one entry. */
    public static final class c_3<K, V> implements d_2<K, V> {
        private final K key;
        private final V value;

        public c_3(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public d_2<K, V> b(K key, V value, int hash, int bitsConsumed) {
            if (this.key == key) {
                return new c_3<>(key, value);
            }
            return new b_3<>((K[]) new Object[]{this.key, key}, (V[]) new Object[]{this.value, value});
        }
    }

    /** A node of several entries. */
    public static final class b_3<K, V> implements d_2<K, V> {
        private final K[] keys;
        private final V[] values;

        b_3(K[] keys, V[] values) {
            this.keys = keys;
            this.values = values;
        }

        @Override
        public d_2<K, V> b(K key, V value, int hash, int bitsConsumed) {
            int at = 0;
            while (at < keys.length && keys[at] != key) {
                at++;
            }
            K[] newKeys = Arrays.copyOf(keys, Math.max(keys.length, at + 1));
            V[] newValues = Arrays.copyOf(values, newKeys.length);
            newKeys[at] = key;
            newValues[at] = value;
            return new b_3<>(newKeys, newValues);
        }
    }
}
