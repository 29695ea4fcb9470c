/*
 * Checks the status-to-resource bindings that FaceSDKResSettings.initializeResId writes, reading
 * them back through FaceEnvironment's static getTipsId and getSoundId. It runs as plain JUnit,
 * without the Robolectric runner. Beyond single bindings, it checks statuses that share one
 * resource, the pitch statuses whose tips name the opposite direction, and a status that has a tip
 * but no sound.
 */
package com.selmelin.baidu.liveness;

import static com.baidu.idl.face.platform.FaceEnvironment.getSoundId;
import static com.baidu.idl.face.platform.FaceEnvironment.getTipsId;
import static com.baidu.idl.face.platform.FaceStatusEnum.*;
import static org.junit.Assert.assertEquals;

import com.baidu.idl.face.platform.FaceStatusEnum;

import org.junit.Before;
import org.junit.Test;

public class FaceSDKResSettingsTest {

    @Before
    public void bind() {
        // The bindings live behind static getters, so they stay for later tests in the same JVM as
        // well.
        FaceSDKResSettings.initializeResId();
    }

    @Test
    public void bindsTipsAndSounds() {
        assertEquals(R.string.bdface_liveness_mouth, getTipsId(Liveness_Mouth));
        assertEquals(R.raw.bdface_liveness_mouth, getSoundId(Liveness_Mouth));
        assertEquals(R.string.bdface_detect_no_face, getTipsId(Detect_NoFace));
    }

    @Test
    public void sharedAndOppositeBindings() {
        // All seven occlusion statuses share one tip, and the three timeout statuses share
        // another.
        for (FaceStatusEnum s : new FaceStatusEnum[] {Detect_OccLeftEye, Detect_OccRightEye, Detect_OccNose, Detect_OccMouth, Detect_OccLeftContour, Detect_OccRightContour, Detect_OccChin}) {
            assertEquals(R.string.bdface_detect_occ_face, getTipsId(s));
        }
        for (FaceStatusEnum s : new FaceStatusEnum[] {Error_Timeout, Error_DetectTimeout, Error_LivenessTimeout}) {
            assertEquals(R.string.bdface_detect_timeout, getTipsId(s));
        }
        // Each tip asks for the opposite direction: past the upper pitch limit the tip asks for
        // head down, and past the left limit it asks for head right.
        assertEquals(R.string.bdface_detect_head_down, getTipsId(Detect_PitchOutOfUpMaxRange));
        assertEquals(R.string.bdface_detect_head_up, getTipsId(Detect_PitchOutOfDownMaxRange));
        assertEquals(R.string.bdface_detect_head_right, getTipsId(Detect_PitchOutOfLeftMaxRange));
        assertEquals(R.string.bdface_detect_head_left, getTipsId(Detect_PitchOutOfRightMaxRange));

        // Sounds are shared too. No face and a face point outside both play the face-in sound, and
        // Liveness_OK and OK both play the good sound.
        assertEquals(R.raw.bdface_detect_face_in, getSoundId(Detect_NoFace));
        assertEquals(R.raw.bdface_detect_face_in, getSoundId(Detect_FacePointOut));
        assertEquals(R.raw.bdface_face_good, getSoundId(Liveness_OK));
        assertEquals(R.raw.bdface_face_good, getSoundId(OK));
        assertEquals(R.string.bdface_liveness_good, getTipsId(OK));

        assertEquals(R.string.bdface_detect_low_light, getTipsId(Detect_PoorIllumintion));
        // Poor light has a tip but sound id 0, which the liveness screen takes as no sound.
        assertEquals(0, getSoundId(Detect_PoorIllumintion));
    }
}
