/*
 * Opens the liveness screen the way the app does, through start from MainActivity and the Intent
 * that it launched, then drives the screen directly. The first test covers the description, a
 * status's tip and sound, and the SDK's answer to one frame, which here refuses the licence. The
 * other two tests call onLivenessCompletion with OK and press back, and check the result Intent
 * that each leaves behind.
 */
package com.selmelin.baidu.liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.SoundPool;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.evvirio.zmatching.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FaceLivenessActivityTest {

    private FaceLivenessActivity screen;

    @Before
    public void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FaceLivenessActivity.start(main, "desc");
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        // Building from the started Intent carries the activityDesc extra that onCreate shows.
        screen = Robolectric.buildActivity(FaceLivenessActivity.class, started).setup().get();
    }

    @Test
    public void showsTheDescriptionAndTipsAndAFrameEndsOnTheRefusedLicence() {
        assertEquals("desc", ((TextView) screen.findViewById(R.id.liveness_desc)).getText().toString());
        // Sound is turned on in the shared SDK config because onLivenessStatus checks it on every
        // status; without it, nothing loads and the play assertion fails.
        FaceSDKManager.getInstance().getFaceConfig().setSound(true);
        screen.onLivenessStatus(FaceStatusEnum.Liveness_Eye);
        assertEquals(screen.getString(R.string.bdface_liveness_eye), ((TextView) screen.findViewById(R.id.liveness_tips)).getText().toString());
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(screen, "mSoundPool"));
        // The first Liveness_Eye only starts the load. Marking the load done fires the screen's
        // load listener, and that listener is what plays the sound.
        sounds.notifyResourceLoaded(R.raw.bdface_liveness_eye, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.bdface_liveness_eye));

        Camera camera = ReflectionHelpers.getField(screen, "mCamera");
        // The frame's bytes don't matter: livenessFrame answers the first frame with
        // Error_LicenseRefused. The screen therefore finishes with isSuccess false and the refusal
        // message, which names the licence id.
        shadowOf(camera).invokePreviewCallback(new byte[16]);
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(screen.isFinishing());
        assertFalse(result.getBooleanExtra(Const.extra.isSuccess, true));
        assertTrue(result.getStringExtra(Const.extra.message).contains("授权被拒绝"));
    }

    @Test
    public void okHandsBackTheImages() {
        HashMap<String, byte[]> images = new HashMap<String, byte[]>();
        // OK comes with a null message, so only isSuccess and the images under data are checked.
        screen.onLivenessCompletion(FaceStatusEnum.OK, null, images);
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra(Const.extra.isSuccess, false));
        assertSame(images, result.getSerializableExtra(Const.extra.data));
    }

    @Test
    public void backGivesNoIntent() {
        // The screen does not override back, so Activity's own handling finishes it without
        // setting a result, and getResultIntent is null.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());
    }
}
