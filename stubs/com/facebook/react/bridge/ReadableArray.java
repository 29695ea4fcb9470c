// Stand-in for React Native (react-android cannot run on this JVM): only the members this project calls.
package com.facebook.react.bridge;

public interface ReadableArray {

    int size();

    boolean isNull(int index);

    String getString(int index);

    ReadableMap getMap(int index);
}
