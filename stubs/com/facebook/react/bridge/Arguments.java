// Stand-in for React Native (react-android cannot run on this JVM): only the members this project calls.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes plain Java maps and arrays. A number reads back as an int or a double, as JavaScript
 * numbers do.
 */
public final class Arguments {

    public static WritableMap createMap() {
        return new PlainMap();
    }

    public static WritableArray createArray() {
        return new PlainArray();
    }

    private static final class PlainMap implements WritableMap {

        private final Map<String, Object> mValues = new LinkedHashMap<String, Object>();

        public boolean hasKey(String name) { return mValues.containsKey(name); }

        /**
         * isNull gives true for a key that was never put, and getBoolean, getInt and getDouble
         * then fail with a NullPointerException. React Native's own maps throw NoSuchKeyException
         * for a missing key in all four.
         */
        public boolean isNull(String name) { return mValues.get(name) == null; }

        public boolean getBoolean(String name) { return (Boolean) mValues.get(name); }

        public int getInt(String name) { return ((Number) mValues.get(name)).intValue(); }

        public double getDouble(String name) { return ((Number) mValues.get(name)).doubleValue(); }

        public String getString(String name) { return (String) mValues.get(name); }

        public ReadableArray getArray(String name) { return (ReadableArray) mValues.get(name); }

        public ReadableMap getMap(String name) { return (ReadableMap) mValues.get(name); }

        public void putBoolean(String key, boolean value) { mValues.put(key, value); }

        public void putInt(String key, int value) { mValues.put(key, value); }

        public void putDouble(String key, double value) { mValues.put(key, value); }

        public void putString(String key, String value) { mValues.put(key, value); }

        public void putArray(String key, WritableArray value) { mValues.put(key, value); }

        public void putMap(String key, WritableMap value) { mValues.put(key, value); }

        @Override
        public String toString() { return mValues.toString(); }
    }

    private static final class PlainArray implements WritableArray {

        private final List<Object> mValues = new ArrayList<Object>();

        public int size() { return mValues.size(); }

        public boolean isNull(int index) { return mValues.get(index) == null; }

        public String getString(int index) { return (String) mValues.get(index); }

        public ReadableMap getMap(int index) { return (ReadableMap) mValues.get(index); }

        public void pushNull() { mValues.add(null); }

        public void pushString(String value) { mValues.add(value); }

        public void pushMap(WritableMap value) { mValues.add(value); }

        @Override
        public String toString() { return mValues.toString(); }
    }
}
