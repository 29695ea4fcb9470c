package com.evvirio.zmatching;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.selmelin.baidu.liveness.FaceLivenessActivity;
import com.selmelin.baidu.liveness.react.BaiduFaceModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start: starts MainActivity, plays the JavaScript side (the module's constants,
 * initParameters, getLiveFace) and Android's part for the liveness screen (its start, one camera
 * frame, its result). It asserts nothing, and `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

  @Test
  public void start() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // JavaScript: NativeModules.RNBaiduFace
    BaiduFaceModule face = (BaiduFaceModule) ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactApplicationContext().getNativeModule("RNBaiduFace");
    Promise print = value -> System.out.println("resolved: " + value);
    System.out.println("constants: " + face.getConstants());

    WritableMap license = Arguments.createMap();
    license.putString("licenseID", "zmatching-face-android");
    license.putString("licenseFileName", "idl-license.face-android");
    face.initParameters(license, print);

    WritableArray actions = Arguments.createArray();
    actions.pushString("BLINK");
    actions.pushString("MOUTH");
    WritableMap params = Arguments.createMap();
    params.putArray("actions", actions);
    params.putString("activityDesc", "请眨眼并张嘴");
    params.putBoolean("sound", true);
    face.getLiveFace(params, print);

    // Android: the device has a front camera; the started screen opens and gets one frame.
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, front);
    ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    FaceLivenessActivity screen = Robolectric.buildActivity(FaceLivenessActivity.class, started.intent).setup().get();
    Camera camera = ReflectionHelpers.getField(screen, "mCamera");
    shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
    shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
  }
}
