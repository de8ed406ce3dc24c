// Stand-in for androidx.arch.core's SafeIterableMap: insertion-ordered entries, safe to change while iterating.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    @Override
    public EntryIterator<K, V> iterator() {
        // Iterates a copy taken now, so later adds and removes are not seen, unlike
        // SafeIterableMap, whose iterator skips entries removed mid-iteration.
        return new EntryIterator<>(new ArrayList<>(map.entrySet()).iterator());
    }

    public static final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> entries;

        EntryIterator(Iterator<Map.Entry<K, V>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return entries.next();
        }
    }
}
