// Stand-in for React Native (react-android cannot run on this JVM): only the members this project calls.
package com.facebook.react.common;

import java.util.HashMap;

public final class MapBuilder {

    public static <K, V> HashMap<K, V> of() {
        return new HashMap<K, V>();
    }

    public static <K, V> HashMap<K, V> of(K key, V value) {
        HashMap<K, V> map = of();
        map.put(key, value);
        return map;
    }
}
