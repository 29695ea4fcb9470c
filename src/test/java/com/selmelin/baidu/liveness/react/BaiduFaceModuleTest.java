/*
 * Drives the RNBaiduFace module the way JavaScript would. It fetches the module from the React
 * context of a started MainActivity and feeds results back through that activity's result callback
 * with request code 10000. Each promise resolution is appended to resolved, so a test reads the
 * newest one or counts them. The tests cover the exported actions constant and initParameters.
 * They also cover how getLiveFace fills the screen's Intent and the shared SDK config, and how
 * each kind of result becomes the resolved state, message and images.
 */
package com.selmelin.baidu.liveness.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.evvirio.zmatching.MainActivity;
import com.evvirio.zmatching.MainApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.selmelin.baidu.liveness.Const;
import com.selmelin.baidu.liveness.FaceLivenessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaiduFaceModuleTest {

    /**
     * Collects every value resolved during one test, in order.
     */
    private final List<ReadableMap> resolved = new ArrayList<ReadableMap>();

    private MainActivity main;

    private BaiduFaceModule face;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        face = (BaiduFaceModule) ((MainApplication) main.getApplication()).getReactNativeHost()
                .getReactApplicationContext().getNativeModule("RNBaiduFace");
    }

    /**
     * Sends the given actions and totalActions with a fixed description, and returns the one
     * start-for-result that this caused.
     */
    private ShadowActivity.IntentForResult getLiveFace(int totalActions, String... actions) {
        WritableArray array = Arguments.createArray();
        for (String action : actions) {
            array.pushString(action);
        }
        WritableMap params = Arguments.createMap();
        params.putArray("actions", array);
        params.putInt("totalActions", totalActions);
        params.putString("activityDesc", "desc");
        face.getLiveFace(params, value -> resolved.add((ReadableMap) value));
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private ReadableMap result(Intent data) {
        // Request code 10000 and RESULT_OK match what the screen's start and onLivenessCompletion
        // use. The newest resolved map is the answer to this result.
        shadowOf(main).callOnActivityResult(10000, Activity.RESULT_OK, data);
        return resolved.get(resolved.size() - 1);
    }

    @Test
    public void startRegistersTheModuleWithItsActions() {
        Map actions = (Map) face.getConstants().get("actions");
        // There are seven actions, and each is exported with its own name as the value, so
        // JavaScript passes the same strings back in actions.
        assertEquals(7, actions.size());
        for (String action : Arrays.asList("BLINK", "MOUTH", "POS_PITCH_DOWN", "POS_PITCH_UP", "POS_YAW", "POS_YAW_LEFT", "POS_YAW_RIGHT")) {
            assertEquals(action, actions.get(action));
        }
    }

    @Test
    public void initParametersResolvesState1() {
        // An empty map is enough for initParameters to resolve state 1 with a fixed message.
        face.initParameters(Arguments.createMap(), value -> resolved.add((ReadableMap) value));
        assertEquals(1, resolved.get(0).getInt("state"));
        assertEquals("baidu人脸识别初始化成功", resolved.get(0).getString("message"));
    }

    @Test
    public void getLiveFaceOpensTheScreenAndResolvesImagesAsBase64() {
        ShadowActivity.IntentForResult started = getLiveFace(0, "BLINK");
        assertEquals(10000, started.requestCode);
        assertEquals(FaceLivenessActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("desc", started.intent.getStringExtra(Const.extra.activityDesc));

        HashMap<String, byte[]> images = new HashMap<String, byte[]>();
        images.put("a", new byte[100]);
        images.put("b", new byte[] {1, 2});
        // Each image is Base64 encoded. For example, the bytes 1, 2 are 000000 010000 0010 in
        // six-bit groups, which gives AQI plus one pad, that is AQI=.
        ReadableMap r = result(new Intent().putExtra(Const.extra.isSuccess, true).putExtra(Const.extra.data, images));
        assertEquals(1, r.getInt("state"));
        assertEquals(java.util.Base64.getEncoder().encodeToString(new byte[100]), r.getMap("images").getString("a"));
        assertEquals("AQI=", r.getMap("images").getString("b"));
    }

    @Test
    public void getLiveFaceMapsActionsInOrderAndKeepsTheRandomCountOnZero() {
        // The config is shared, so the second call overwrites the first one's list. BLINK maps to
        // Eye and MOUTH to Mouth in the given order, and FOO is dropped. totalActions 0 leaves the
        // random count of 2 set by the first call.
        getLiveFace(2, "MOUTH");
        getLiveFace(0, "BLINK", "FOO", "MOUTH");
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        assertEquals(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth), config.getLivenessTypeList());
        assertEquals(2, config.getLivenessRandomCount());
    }

    @Test
    public void resultPaths() {
        // isSuccess false resolves state 2 with the screen's message. A null Intent, as back
        // leaves, resolves state 2 with a fixed cancel message. isSuccess true without images
        // resolves state 0 and no message.
        getLiveFace(0);
        ReadableMap failure = result(new Intent().putExtra(Const.extra.isSuccess, false).putExtra(Const.extra.message, "m"));
        assertEquals(2, failure.getInt("state"));
        assertEquals("m", failure.getString("message"));

        getLiveFace(0);
        ReadableMap cancel = result(null);
        assertEquals(2, cancel.getInt("state"));
        assertEquals("取消检测", cancel.getString("message"));

        getLiveFace(0);
        ReadableMap noImages = result(new Intent().putExtra(Const.extra.isSuccess, true));
        assertEquals(0, noImages.getInt("state"));
        assertFalse(noImages.hasKey("message"));

        // The listener is gone after a result.
        result(null);
        // This fourth result resolves nothing, so only the three earlier resolutions are recorded.
        assertEquals(3, resolved.size());
    }
}
