/*
 * Registers the face liveness bridge with React Native; it contributes one native module and no
 * view managers.
 */
package com.selmelin.baidu.liveness;

import com.selmelin.baidu.liveness.react.BaiduFaceModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNBaiduFacePackage implements ReactPackage {
	@Override
	public List createNativeModules(ReactApplicationContext reactContext) {
		// A new module instance is created for each React application context that asks for
		// modules.
		return Arrays.asList(new BaiduFaceModule(reactContext));
	}

	@Override
	public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
		return Collections.emptyList();
	}
}
