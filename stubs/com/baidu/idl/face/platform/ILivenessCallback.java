// Stand-in for Baidu's face SDK (not served; a licensed face-detection engine): only the members this project calls.
package com.baidu.idl.face.platform;

import java.util.HashMap;

/**
 * What the SDK reports while it checks the frames of one liveness screen.
 */
public interface ILivenessCallback {

    void onLivenessStatus(FaceStatusEnum status);

    /**
     * OK with the images by name, or another status with a message.
     */
    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, byte[]> images);
}
