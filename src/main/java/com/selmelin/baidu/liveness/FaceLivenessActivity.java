/*
 * Runs one liveness check on screen. onCreate binds the SDK's tip and sound resources, opens a
 * camera and starts a preview whose frames go to FaceSDKManager.livenessFrame, with this activity
 * as the callback. The SDK answers through onLivenessStatus, which updates the tip and plays or
 * loads the status's sound. It also answers through onLivenessCompletion, which sets the result
 * and finishes. onDestroy removes the preview callback before it stops and releases the camera, so
 * no frame is handed over after release.
 */
package com.selmelin.baidu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessCallback;

import java.io.IOException;
import java.util.HashMap;

/**
 * The liveness screen: feeds the front camera's frames to the face SDK, shows the tip and plays
 * the sound of each status, and returns the result extras that Const.extra names. Back closes it
 * with no result Intent.
 */
public class FaceLivenessActivity extends Activity implements Camera.PreviewCallback, ILivenessCallback {

    private TextView mTipsView;

    private Camera mCamera;

    /**
     * Plays the status sounds; the listener set in onCreate plays a sample as soon as its load
     * completes.
     */
    private SoundPool mSoundPool;

    /**
     * Loaded sounds by raw resource id.
     */
    private final SparseIntArray mSounds = new SparseIntArray();

    /**
     * The description is put under Const.extra.activityDesc, and onCreate shows it in
     * liveness_desc.
     */
    public static void start(Activity activity, String activityDesc) {
        Intent intent = new Intent(activity, FaceLivenessActivity.class);
        intent.putExtra(Const.extra.activityDesc, activityDesc);
        // 10000: BaiduFaceModule.onActivityResult 等待的请求码
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any status arrives, because onLivenessStatus reads the ids back
        // through FaceEnvironment and treats 0 as having no tip or sound.
        FaceSDKResSettings.initializeResId();
        setContentView(R.layout.bdface_liveness_activity);
        ((TextView) findViewById(R.id.liveness_desc)).setText(getIntent().getStringExtra(Const.extra.activityDesc));
        mTipsView = findViewById(R.id.liveness_tips);

        mSoundPool = new SoundPool.Builder().build();
        // This listener is how the first occurrence of a status is heard; later occurrences play
        // straight from mSounds.
        mSoundPool.setOnLoadCompleteListener((pool, sampleId, status) -> pool.play(sampleId, 1, 1, 1, 0, 1));

        // Keeps the last front-facing camera in index order and falls back to camera 0 when there
        // is none. For example, with back camera 0 and front cameras 1 and 2, it opens 2.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
            }
        }
        mCamera = Camera.open(cameraId);
        try {
            mCamera.setPreviewDisplay(((SurfaceView) findViewById(R.id.liveness_preview)).getHolder());
        } catch (IOException e) {
            // A surface that cannot be attached aborts onCreate with an unchecked exception
            // instead of running without a preview.
            throw new RuntimeException(e);
        }
        // The callback is set before the preview starts, so the first frames already reach the
        // SDK.
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    @Override
    protected void onDestroy() {
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mSoundPool.release();
        super.onDestroy();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        FaceSDKManager.getInstance().livenessFrame(data, this);
    }

    @Override
    public void onLivenessStatus(FaceStatusEnum status) {
        int tipsId = FaceEnvironment.getTipsId(status);
        // A tip id of 0 means the status has no tip, and the current text stays.
        if (tipsId != 0) {
            mTipsView.setText(tipsId);
        }
        int soundId = FaceEnvironment.getSoundId(status);
        // The sound setting is read from the SDK's shared config on every status, so a change to
        // it takes effect at once.
        if (soundId != 0 && FaceSDKManager.getInstance().getFaceConfig().isSound()) {
            int sampleId = mSounds.get(soundId);
            // Storing the sample id right away means a status seen again starts no second load and
            // plays the stored sample.
            if (sampleId == 0) {
                // 加载完成后由 OnLoadCompleteListener 播放
                mSounds.put(soundId, mSoundPool.load(this, soundId, 1));
            } else {
                mSoundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, byte[]> images) {
        Intent data = new Intent();
        // isSuccess is true only for OK. Success carries the images map under data, and any other
        // status carries its message, so a receiver picks one of the two by isSuccess.
        data.putExtra(Const.extra.isSuccess, status == FaceStatusEnum.OK);
        if (status == FaceStatusEnum.OK) {
            data.putExtra(Const.extra.data, images);
        } else {
            data.putExtra(Const.extra.message, message);
        }
        // RESULT_OK is set in both cases, and the outcome lives only in isSuccess.
        setResult(RESULT_OK, data);
        finish();
    }
}
