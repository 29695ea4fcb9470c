/*
 * Carries a state code, an optional message and an images map, exposed to the React Native bridge
 * through FaceResultInject.
 */
package com.selmelin.baidu.liveness.react.data;

import com.selmelin.rndataannotation.RNField;
import com.selmelin.rndataannotation.RNModel;
import com.facebook.react.bridge.WritableMap;

@RNModel
public class FaceResult{
	
	/**
	 * 返回结果集
	 */
    @RNField
	public WritableMap images;
    
    /**
     * 返回结果
     */
    @RNField
	public int state;
    
    /**
     * 返回信息
     */
    @RNField
	public String message;

}
