// Stand-in for Baidu's face SDK (not served; a licensed face-detection engine): only the members this project calls.
package com.baidu.idl.face.platform;

import android.content.Context;

/**
 * The licence stays in force: this stand-in has no valid licence, so it refuses every one and ends
 * the check on the first frame.
 */
public final class FaceSDKManager {

    private static final FaceSDKManager sInstance = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();

    private String mLicenseID;

    public static FaceSDKManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, String licenseID, String licenseFileName) {
        mLicenseID = licenseID;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        mFaceConfig = config;
    }

    public void livenessFrame(byte[] frame, ILivenessCallback callback) {
        callback.onLivenessCompletion(FaceStatusEnum.Error_LicenseRefused, "人脸识别授权被拒绝: " + mLicenseID, null);
    }
}
