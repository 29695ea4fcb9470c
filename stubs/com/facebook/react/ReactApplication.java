// Stand-in for React Native (react-android cannot run on this JVM): only the members this project calls.
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
