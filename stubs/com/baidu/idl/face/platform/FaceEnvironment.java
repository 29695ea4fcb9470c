// Stand-in for Baidu's face SDK (not served; a licensed face-detection engine): only the members this project calls.
package com.baidu.idl.face.platform;

import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps the sound and the tip resource of each status; 0 where a status has none.
 */
public final class FaceEnvironment {

    private static final Map<FaceStatusEnum, Integer> sSoundIds = new EnumMap<FaceStatusEnum, Integer>(FaceStatusEnum.class);

    private static final Map<FaceStatusEnum, Integer> sTipsIds = new EnumMap<FaceStatusEnum, Integer>(FaceStatusEnum.class);

    public static void setSoundId(FaceStatusEnum status, int soundId) {
        sSoundIds.put(status, soundId);
    }

    public static int getSoundId(FaceStatusEnum status) {
        return sSoundIds.getOrDefault(status, 0);
    }

    public static void setTipsId(FaceStatusEnum status, int tipsId) {
        sTipsIds.put(status, tipsId);
    }

    public static int getTipsId(FaceStatusEnum status) {
        return sTipsIds.getOrDefault(status, 0);
    }
}
