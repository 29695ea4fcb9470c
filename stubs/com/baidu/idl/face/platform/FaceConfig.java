// Stand-in for Baidu's face SDK (not served; a licensed face-detection engine): only the members this project calls.
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {

    private List<LivenessTypeEnum> livenessTypeList;
    private float blurnessValue;
    private float brightnessValue;
    private int cropFaceValue;
    private int headPitchValue;
    private int headRollValue;
    private int headYawValue;
    private int minFaceSize;
    private float notFaceValue;
    private float occlusionValue;
    private boolean checkFaceQuality;
    private boolean sound;
    private int livenessRandomCount;
    private boolean livenessRandom;
    private int faceDecodeNumberOfThreads;

    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }

    public void setLivenessTypeList(List<LivenessTypeEnum> value) { livenessTypeList = value; }

    public void setBlurnessValue(float value) { blurnessValue = value; }

    public void setBrightnessValue(float value) { brightnessValue = value; }

    public void setCropFaceValue(int value) { cropFaceValue = value; }

    public void setHeadPitchValue(int value) { headPitchValue = value; }

    public void setHeadRollValue(int value) { headRollValue = value; }

    public void setHeadYawValue(int value) { headYawValue = value; }

    public void setMinFaceSize(int value) { minFaceSize = value; }

    public void setNotFaceValue(float value) { notFaceValue = value; }

    public void setOcclusionValue(float value) { occlusionValue = value; }

    public void setCheckFaceQuality(boolean value) { checkFaceQuality = value; }

    public boolean isSound() { return sound; }

    public void setSound(boolean value) { sound = value; }

    public int getLivenessRandomCount() { return livenessRandomCount; }

    public void setLivenessRandomCount(int value) { livenessRandomCount = value; }

    public void setLivenessRandom(boolean value) { livenessRandom = value; }

    public void setFaceDecodeNumberOfThreads(int value) { faceDecodeNumberOfThreads = value; }
}
