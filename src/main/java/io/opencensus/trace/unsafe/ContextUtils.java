/*
 * Builds a child gRPC context that carries a span under one fixed key. The parent's entry trie
 * gets the span added, and the new entries are wrapped in a fresh Context linked to the parent.
 */
package io.opencensus.trace.unsafe;

import app.util.BindingAdapters;

import io.grpc.Context;
import io.grpc.PersistentHashArrayMappedTrie;
import io.opencensus.trace.Span;

public final class ContextUtils {
    /**
     * Every span is stored and looked up under this one shared key instance.
     */
    public static final Context.Key<Span> CONTEXT_SPAN_KEY = Context.key("opencensus-trace-span-key");

    public static Context withValue(Context context, Span span) {
        // Rejects a null context before its fields are read.
        BindingAdapters.checkNotNull(context, "context");
        // The key is used raw, so the untyped trie calls below compile.
        Context.Key key = CONTEXT_SPAN_KEY;
        // The root is null when the parent context holds no entries at all.
        PersistentHashArrayMappedTrie.Node root = context.keyValueEntries.root;
        // Adds the span to the parent's entries, starting new entries when the parent has none
        PersistentHashArrayMappedTrie entries = root == null ? new PersistentHashArrayMappedTrie<>(new PersistentHashArrayMappedTrie.Leaf(key, span)) : new PersistentHashArrayMappedTrie<>(root.put(key, span, key.hashCode(), 0));
        // The parent is passed on with the new entries, so the child stays linked to it.
        return new Context(context, entries);
    }
}
