/*
 * Bridges JavaScript to the face SDK and the liveness screen. initParameters sets up the SDK
 * license and resolves at once. getLiveFace copies the options into the SDK's shared FaceConfig,
 * stores the promise, registers for activity results and launches the liveness screen;
 * onActivityResult later turns the returned Intent into a FaceResult and resolves that stored
 * promise. Action names travel as the strings exposed by getConstants and are mapped back to SDK
 * enums by convertAction.
 */
package com.selmelin.baidu.liveness.react;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.selmelin.baidu.liveness.Const;
import com.selmelin.baidu.liveness.FaceLivenessActivity;
import com.selmelin.baidu.liveness.react.data.FaceParameter;
import com.selmelin.baidu.liveness.react.data.FaceParameterInject;
import com.selmelin.baidu.liveness.react.data.FaceResult;
import com.selmelin.baidu.liveness.react.data.FaceResultInject;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BaiduFaceModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    /**
     * The action names double as the keys and values of the exported constants and as the strings
     * matched in convertAction.
     */
    private final String BLINK = "BLINK";

    private final String MOUTH = "MOUTH";

    private final String POS_PITCH = "POS_PITCH";

    private final String POS_PITCH_DOWN = "POS_PITCH_DOWN";

    private final String POS_PITCH_UP = "POS_PITCH_UP";

    private final String POS_YAW = "POS_YAW";

    private final String POS_YAW_LEFT = "POS_YAW_LEFT";

    private final String POS_YAW_RIGHT = "POS_YAW_RIGHT";

    /**
     * Converts a FaceResult into the map that each promise resolves with.
     */
    private final FaceResultInject faceResultInject = new FaceResultInject();

    private final FaceParameterInject faceParameterInject = new FaceParameterInject();

    /**
     * Holds the promise of the pending getLiveFace call until a result arrives. A second call
     * before then replaces it, so only the most recent caller is resolved.
     */
    private Promise mPromise;

    public BaiduFaceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNBaiduFace";
    }

    @ReactMethod
    public void initParameters(ReadableMap value, Promise promise) {
        FaceParameter p = faceParameterInject.inject(value);
        // The promise resolves with state 1 once initialize returns; no result from the SDK is
        // checked here.
        FaceSDKManager.getInstance().initialize(getReactApplicationContext(), p.licenseID, p.licenseFileName);

        FaceResult faceResult = new FaceResult();
        faceResult.state = 1;
        faceResult.message = "baidu人脸识别初始化成功";
        dispatch(promise, faceResult);
    }

    @ReactMethod
    public void getLiveFace(ReadableMap value, Promise promise) {

        FaceParameter p = faceParameterInject.inject(value);
        this.mPromise = promise;

        // The config comes from the SDK singleton and is written back, so the settings persist
        // into later runs unless overwritten.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作，通过设置list LivenessTypeEunm.Mouth, LivenessTypeEunm.Eye 调整动作顺序
        config.setLivenessTypeList(convertAction(p.actions));
        config.setBlurnessValue((float)p.blurness);
        config.setBrightnessValue((float)p.brightness);
        config.setCropFaceValue(p.cropFace);
        config.setHeadPitchValue(p.headPitch);
        config.setHeadRollValue(p.headRoll);
        config.setHeadYawValue(p.headYaw);
        config.setMinFaceSize(p.minFaceSize);
        config.setNotFaceValue((float)p.notFace);
        config.setOcclusionValue((float)p.occlusion);
        config.setCheckFaceQuality(p.checkFaceQuality);
        // 设置开启提示音
        config.setSound(p.sound);

        // A count of 0 leaves the SDK's existing random action count in place.
        if (p.totalActions != 0) {
            config.setLivenessRandomCount(p.totalActions);
        }

        config.setLivenessRandom(p.isLivenessRandom);

        // 设置SDK初始化线程池最大线程数
        config.setFaceDecodeNumberOfThreads(p.faceDecodeNumberOfThreads);
        FaceSDKManager.getInstance().setFaceConfig(config);

        // Registration must happen before the screen launches so that its result reaches
        // onActivityResult.
        this.getReactApplicationContext().addActivityEventListener(this);
        Activity currentActivity = this.getCurrentActivity();

        // With no current activity nothing is launched and the stored promise is left unresolved
        // by this call.
        if (currentActivity != null) {
            FaceLivenessActivity.start(currentActivity, p.activityDesc);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // 10000: 活体检测页面的请求码
        if (requestCode == 10000) {
            // Results with any other request code are ignored and leave the listener registered.
            this.getReactApplicationContext().removeActivityEventListener(this);
            FaceResult result = new FaceResult();
            // A null Intent is treated as the user backing out and reported as state 2.
            if (data == null) {
                result.state = 2;
                result.message = "取消检测";
            }
            else if (data.getBooleanExtra(Const.extra.isSuccess, false)) {
                HashMap<String, byte[]> images = (HashMap<String, byte[]>)data.getSerializableExtra(Const.extra.data);

                // When success is flagged but no image map is present, the result is resolved
                // without setting state or images here.
                if (images != null) {
                    result.state = 1;

                    WritableMap r = Arguments.createMap();
                    Iterator<String> keys = images.keySet().iterator();
                    String k;
                    // Each image keeps its key, and its bytes become a single-line Base64 string
                    // with no line breaks.
                    while (keys.hasNext()) {
                        k = keys.next();

                        // 以base64字符串返回图片
                        r.putString(k, Base64.encodeToString(images.get(k), Base64.NO_WRAP));
                    }

                    result.images = r;
                }
            } else {
                // An explicit failure is reported as state 2 with the message sent by the liveness
                // screen.
                result.state = 2;
                result.message = data.getStringExtra(Const.extra.message);
            }

            dispatch(mPromise, result);
            // Clearing the field ends the pairing between this result and the earlier call.
            this.mPromise = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    public void dispatch(Promise promise, FaceResult result) {
        promise.resolve(faceResultInject.toWritableMap(result));
    }

    /**
     * Preserves the caller's order, which sets the order of the actions. Unrecognized names are
     * skipped without error; for example, MOUTH, XYZ, BLINK yields Mouth then Eye.
     */
    private ArrayList<LivenessTypeEnum> convertAction(String[] actions) {
        ArrayList<LivenessTypeEnum> list = new ArrayList<LivenessTypeEnum>();
        String s;
        for (int i = 0; i < actions.length; i++) {
            s = actions[i];

            if (s.equals(MOUTH)) {
                list.add(LivenessTypeEnum.Mouth);
            } else if (s.equals(BLINK)) {
                list.add(LivenessTypeEnum.Eye);
            } else if (s.equals(POS_PITCH_DOWN)) {
                list.add(LivenessTypeEnum.HeadDown);
            } else if (s.equals(POS_PITCH_UP)) {
                list.add(LivenessTypeEnum.HeadUp);
            } else if (s.equals(POS_YAW)) {
                list.add(LivenessTypeEnum.HeadLeftOrRight);
            } else if (s.equals(POS_YAW_LEFT)) {
                list.add(LivenessTypeEnum.HeadLeft);
            } else if (s.equals(POS_YAW_RIGHT)) {
                list.add(LivenessTypeEnum.HeadRight);
            }
        }

        return list;
    }

    @Override
    public Map getConstants() {
        // The empty map is filled in place and then nested under the key actions, so JavaScript
        // reads names such as actions.BLINK.
        Map map = MapBuilder.of();
        map.put(BLINK, BLINK);
        map.put(MOUTH, MOUTH);
        map.put(POS_PITCH_DOWN, POS_PITCH_DOWN);
        map.put(POS_PITCH_UP, POS_PITCH_UP);
        map.put(POS_YAW, POS_YAW);
        map.put(POS_YAW_LEFT, POS_YAW_LEFT);
        map.put(POS_YAW_RIGHT, POS_YAW_RIGHT);

        return MapBuilder.of("actions", map);
    }

}
