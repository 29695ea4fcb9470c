/*
 * Holds liveness settings as public fields marked for the React Native bridge. FaceParameterInject
 * fills these fields from a ReadableMap and writes them back. A key that is missing or null in the
 * map leaves the field at its Java default of false, 0, 0.0 or null.
 */
package com.selmelin.baidu.liveness.react.data;

import com.selmelin.rndataannotation.RNField;
import com.selmelin.rndataannotation.RNModel;

@RNModel
public class FaceParameter{
	
	@RNField
	public boolean isLivenessRandom;
	
	@RNField
	public int headRoll;
	
	@RNField
	public String licenseFileName;
	
	/**
	 * 是否播放提示声音
	 */
	@RNField
	public boolean sound;
	
	/**
	 * 偏航角度
	 */
	@RNField
	public int headYaw;
	
	/**
	 * 人脸模糊度
	 */
	@RNField
	public double blurness;
	
	@RNField
	public double notFace;
	
	/**
	 * 人脸最小尺寸
	 */
	@RNField
	public int minFaceSize;
	
	/**
	 * 一共有多少个动作
	 */
	@RNField
	public int totalActions;
	
	@RNField
	public String activityDesc;
	
	/**
	 * 线程数
	 */
	@RNField
	public int faceDecodeNumberOfThreads;
	
	/**
	 * 是否检测人脸质量
	 */
	@RNField
	public boolean checkFaceQuality;
	
	/**
	 * 检测人脸亮度
	 */
	@RNField
	public double brightness;
	
	/**
	 * 检测人面图像阻塞
	 */
	@RNField
	public double occlusion;
	
	@RNField
	public String licenseID;
	
	/**
	 * Stays null unless the map has a non-null actions key, and single elements can still be null.
	 */
	@RNField
	public String[] actions;
	
	@RNField
	public int cropFace;
	
	@RNField
	public int headPitch;
}
