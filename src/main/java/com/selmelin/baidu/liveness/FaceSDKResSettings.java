/*
 * Registers the sound and on-screen tip resources that the face SDK uses for each detection or
 * liveness status, by calling static FaceEnvironment setters. The settings are global to the
 * process, so they affect every later detection run, and a status with no entry here keeps
 * whatever the SDK already has for it.
 */
package com.selmelin.baidu.liveness;

import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceStatusEnum;

public class FaceSDKResSettings {

    /**
     * Sounds are set only for missing faces, the liveness actions and success. Statuses such as
     * poor lighting, blur, occlusion, head angle and timeout get tip text but no sound here.
     */
    public static void initializeResId() {
        // 声音和提示文字提供了自定义接口，可以根据需求，自定义资源内容，动作活体检测资源可区分检测动作单独设置

        // 音频文件
        FaceEnvironment.setSoundId(FaceStatusEnum.Detect_NoFace, R.raw.bdface_detect_face_in);
        // A face outside the frame plays the same prompt sound as no face at all.
        FaceEnvironment.setSoundId(FaceStatusEnum.Detect_FacePointOut, R.raw.bdface_detect_face_in);
        // Each single liveness action has its own sound file.
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_Eye, R.raw.bdface_liveness_eye);
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_Mouth, R.raw.bdface_liveness_mouth);
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_HeadUp, R.raw.bdface_liveness_head_up);
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_HeadDown, R.raw.bdface_liveness_head_down);
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_HeadLeft, R.raw.bdface_liveness_head_left);
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_HeadRight, R.raw.bdface_liveness_head_right);


        // 左右摇头动作的提示音
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_HeadLeftRight, R.raw.bdface_liveness_head_left_right);
        // 动作采集成功时提示音
        FaceEnvironment.setSoundId(FaceStatusEnum.Liveness_OK, R.raw.bdface_face_good);
        // Both the per-action success and the overall OK status share one sound, so they cannot be
        // told apart by ear.
        FaceEnvironment.setSoundId(FaceStatusEnum.OK, R.raw.bdface_face_good);

        // 文字提示
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_NoFace, R.string.bdface_detect_no_face);
        // The tip text, unlike the sound, differs between no face and face out of frame.
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_FacePointOut, R.string.bdface_detect_face_in);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_PoorIllumintion, R.string.bdface_detect_low_light);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_ImageBlured, R.string.bdface_detect_keep);
        // All seven occlusion statuses, from either eye through nose, mouth, either contour and
        // chin, show the same single text.
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccLeftEye, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccRightEye, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccNose, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccMouth, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccLeftContour, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccRightContour, R.string.bdface_detect_occ_face);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_OccChin, R.string.bdface_detect_occ_face);
        // Each out-of-range head status is paired with the resource named for the opposite
        // direction; for example, exceeding the upward limit shows the head-down text.
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_PitchOutOfUpMaxRange, R.string.bdface_detect_head_down);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_PitchOutOfDownMaxRange, R.string.bdface_detect_head_up);
        // The left and right limits are likewise crossed: the left limit uses the head-right text
        // and the right limit uses the head-left text.
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_PitchOutOfLeftMaxRange, R.string.bdface_detect_head_right);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_PitchOutOfRightMaxRange, R.string.bdface_detect_head_left);
        // The zoom statuses map to resources of the same name.
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_FaceZoomIn, R.string.bdface_detect_zoom_in);
        FaceEnvironment.setTipsId(FaceStatusEnum.Detect_FaceZoomOut, R.string.bdface_detect_zoom_out);

        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_Eye, R.string.bdface_liveness_eye);
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_Mouth, R.string.bdface_liveness_mouth);
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_HeadUp, R.string.bdface_liveness_head_up);
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_HeadDown, R.string.bdface_liveness_head_down);
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_HeadLeft, R.string.bdface_liveness_head_left);
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_HeadRight, R.string.bdface_liveness_head_right);

        // 左右摇头动作的提示文字
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_HeadLeftRight, R.string.bdface_liveness_head_left_right);
        // 动作采集成功时提示文字
        FaceEnvironment.setTipsId(FaceStatusEnum.Liveness_OK, R.string.bdface_liveness_good);
        // As with the sounds, the per-action success and overall OK statuses share one text.
        FaceEnvironment.setTipsId(FaceStatusEnum.OK, R.string.bdface_liveness_good);

        // All three timeout statuses show one shared text.
        FaceEnvironment.setTipsId(FaceStatusEnum.Error_Timeout, R.string.bdface_detect_timeout);
        FaceEnvironment.setTipsId(FaceStatusEnum.Error_DetectTimeout, R.string.bdface_detect_timeout);
        FaceEnvironment.setTipsId(FaceStatusEnum.Error_LivenessTimeout, R.string.bdface_detect_timeout);
    }

}
