/*
 * Converts between React Native bridge values and FaceResult. Reading covers only state and
 * message. images is never read, so an injected FaceResult always has null images, while
 * toWritableMap writes images when it is set.
 */
package com.selmelin.baidu.liveness.react.data;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public final class FaceResultInject {
	
	/**
	 * A null map, or one without these keys, yields state 0 and a null message.
	 */
	public FaceResult inject(ReadableMap map){
		FaceResult model = new FaceResult();
		if (map == null) {
			return model;
		}

			if (map.hasKey("state") && !map.isNull("state")) {
				model.state = map.getInt("state");
			}
			if (map.hasKey("message") && !map.isNull("message")) {
				model.message = map.getString("message");
			}
		return model;
	}

	/**
	 * With ignoreNull true, null entries are dropped. With false, they stay as null list elements,
	 * so indexes match the source array.
	 */
	public List<FaceResult> inject(ReadableArray array, boolean ignoreNull) {
		List<FaceResult> list = new ArrayList<FaceResult>();
		if (array != null) {
			for (int i = 0, length = array.size(); i < length; i++) {
				if (ignoreNull) {
					if (!array.isNull(i)) {
						list.add(inject(array.getMap(i)));
					}
				} else {
					if (array.isNull(i)) {
						list.add(null);
					} else {
						list.add(inject(array.getMap(i)));
					}
				}
			}
		}
		return list;
	}

	public List<FaceResult> inject(ReadableArray array) {
		return inject(array, false);
	}

	/**
	 * state is always written, even when 0. images and message are written only when non-null, and
	 * a null obj gives an empty map.
	 */
	public WritableMap toWritableMap(FaceResult obj){
		WritableMap writemap = Arguments.createMap();
		if (obj == null) {
			return writemap;
		}

			if (obj.images != null) {
				writemap.putMap("images", obj.images);
			}
			writemap.putInt("state", obj.state);
			if (obj.message != null) {
				writemap.putString("message", obj.message);
			}
		return writemap;
	}
	
	/**
	 * A null list element becomes an empty map through toWritableMap, not a null entry.
	 */
	public WritableArray toWritableArray(List<FaceResult> list){
		WritableArray array = Arguments.createArray();
		if (list != null) {
			for (int i = 0, length = list.size();i < length;i++) {
				array.pushMap(toWritableMap(list.get(i)));
			}
		}
		return array;
	}
}
