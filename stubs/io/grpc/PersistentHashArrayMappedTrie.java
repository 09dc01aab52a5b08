package io.grpc;

import java.util.Arrays;

/**
 * Stand-in for gRPC's PersistentHashArrayMappedTrie: an immutable map whose put (Node.put)
 * returns a new node and leaves the old one as it was. root is the root node (null when empty);
 * Leaf is a node of one entry, CollisionLeaf a node of several. Keys are compared by identity;
 * the hash and depth arguments of put are taken as given and not used to split the nodes.
 */
public final class PersistentHashArrayMappedTrie<K, V> {
    public final Node<K, V> root;

    public PersistentHashArrayMappedTrie(Node<K, V> root) {
        this.root = root;
    }

    /** A node: put(key, value, hash, bitsConsumed) puts the entry and returns the new node. */
    public interface Node<K, V> {
        Node<K, V> put(K key, V value, int hash, int bitsConsumed);
    }

    /** A node of one entry. */
    public static final class Leaf<K, V> implements Node<K, V> {
        private final K key;
        private final V value;

        public Leaf(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Node<K, V> put(K key, V value, int hash, int bitsConsumed) {
            if (this.key == key) {
                return new Leaf<>(key, value);
            }
            return new CollisionLeaf<>((K[]) new Object[]{this.key, key}, (V[]) new Object[]{this.value, value});
        }
    }

    /** A node of several entries. */
    public static final class CollisionLeaf<K, V> implements Node<K, V> {
        private final K[] keys;
        private final V[] values;

        CollisionLeaf(K[] keys, V[] values) {
            this.keys = keys;
            this.values = values;
        }

        @Override
        public Node<K, V> put(K key, V value, int hash, int bitsConsumed) {
            int at = 0;
            while (at < keys.length && keys[at] != key) {
                at++;
            }
            K[] newKeys = Arrays.copyOf(keys, Math.max(keys.length, at + 1));
            V[] newValues = Arrays.copyOf(values, newKeys.length);
            newKeys[at] = key;
            newValues[at] = value;
            return new CollisionLeaf<>(newKeys, newValues);
        }
    }
}
