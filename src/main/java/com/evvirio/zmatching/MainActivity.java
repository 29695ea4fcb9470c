package com.evvirio.zmatching;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Changing this string breaks rendering unless the JavaScript-side registration changes too.
    return "Zmatching";
  }
}
