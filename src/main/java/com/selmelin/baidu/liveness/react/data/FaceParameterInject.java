/*
 * Converts between React Native bridge values and FaceParameter in both directions. inject copies
 * a key only when it is present and non-null, so other fields keep their Java defaults, and the
 * list overloads apply the same rule to each element. toWritableMap always writes every primitive
 * field but skips null strings and a null actions array. A map that lacked primitive keys
 * therefore gains them, with zero or false values, after a round trip.
 */
package com.selmelin.baidu.liveness.react.data;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public final class FaceParameterInject {

	/**
	 * Returns a default FaceParameter, not null, when map is null. Each key below is copied only
	 * if present and non-null, so a partial map from JavaScript changes only the fields it names.
	 */
	public FaceParameter inject(ReadableMap map){
		FaceParameter model = new FaceParameter();
		if (map == null) {
			return model;
		}
			if (map.hasKey("isLivenessRandom") && !map.isNull("isLivenessRandom")) {
				model.isLivenessRandom = map.getBoolean("isLivenessRandom");
			}
			if (map.hasKey("headRoll") && !map.isNull("headRoll")) {
				model.headRoll = map.getInt("headRoll");
			}
			if (map.hasKey("licenseFileName") && !map.isNull("licenseFileName")) {
				model.licenseFileName = map.getString("licenseFileName");
			}
			if (map.hasKey("sound") && !map.isNull("sound")) {
				model.sound = map.getBoolean("sound");
			}
			if (map.hasKey("headYaw") && !map.isNull("headYaw")) {
				model.headYaw = map.getInt("headYaw");
			}
			if (map.hasKey("blurness") && !map.isNull("blurness")) {
				model.blurness = map.getDouble("blurness");
			}
			if (map.hasKey("notFace") && !map.isNull("notFace")) {
				model.notFace = map.getDouble("notFace");
			}
			if (map.hasKey("minFaceSize") && !map.isNull("minFaceSize")) {
				model.minFaceSize = map.getInt("minFaceSize");
			}
			if (map.hasKey("totalActions") && !map.isNull("totalActions")) {
				model.totalActions = map.getInt("totalActions");
			}
			if (map.hasKey("activityDesc") && !map.isNull("activityDesc")) {
				model.activityDesc = map.getString("activityDesc");
			}
			if (map.hasKey("faceDecodeNumberOfThreads") && !map.isNull("faceDecodeNumberOfThreads")) {
				model.faceDecodeNumberOfThreads = map.getInt("faceDecodeNumberOfThreads");
			}
			if (map.hasKey("checkFaceQuality") && !map.isNull("checkFaceQuality")) {
				model.checkFaceQuality = map.getBoolean("checkFaceQuality");
			}
			if (map.hasKey("brightness") && !map.isNull("brightness")) {
				model.brightness = map.getDouble("brightness");
			}
			if (map.hasKey("occlusion") && !map.isNull("occlusion")) {
				model.occlusion = map.getDouble("occlusion");
			}
			if (map.hasKey("licenseID") && !map.isNull("licenseID")) {
				model.licenseID = map.getString("licenseID");
			}
			// The result keeps the source length and order, so a JS array ["a", null] becomes
			// {"a", null} rather than a shorter array.
			if (map.hasKey("actions") && !map.isNull("actions")) {
				ReadableArray actionArray = map.getArray("actions");
				int actionCount = actionArray.size();
				String[] actions = new String[actionCount];
				for (int i = 0; i < actionCount; i++) {
					if (!actionArray.isNull(i)) {
						actions[i] = actionArray.getString(i);
					}
				}
				model.actions = actions;
			}
			if (map.hasKey("cropFace") && !map.isNull("cropFace")) {
				model.cropFace = map.getInt("cropFace");
			}
			if (map.hasKey("headPitch") && !map.isNull("headPitch")) {
				model.headPitch = map.getInt("headPitch");
			}
		return model;
	}
	
	/**
	 * With ignoreNull true, null entries are dropped, so [map, null, map] gives two models. With
	 * false, the same input gives three, with the middle one null so indexes match the source. A
	 * null array gives an empty list.
	 */
	public List<FaceParameter> inject(ReadableArray array,boolean ignoreNull){
		List<FaceParameter> list = new ArrayList<FaceParameter>();
		if (array != null) {
			for (int i = 0, length = array.size(); i < length; i++) {
				if (ignoreNull) {
					if (!array.isNull(i)) {
						list.add(inject(array.getMap(i)));
					}
				}else {
					if (array.isNull(i)) {
						list.add(null);
					}else {
						list.add(inject(array.getMap(i)));
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * Keeps null entries as null list elements.
	 */
	public List<FaceParameter> inject(ReadableArray array){
		return inject(array, false);
	}
	
	/**
	 * A null obj gives an empty map rather than null. Primitive fields are written even when zero
	 * or false, while null strings and a null actions array are left out, so JavaScript sees those
	 * keys as absent.
	 */
	public WritableMap toWritableMap(FaceParameter obj){
		WritableMap writemap = Arguments.createMap();
		if (obj == null) {
			return writemap;
		}
			writemap.putBoolean("isLivenessRandom", obj.isLivenessRandom);
			writemap.putInt("headRoll", obj.headRoll);
			if (obj.licenseFileName != null) {
				writemap.putString("licenseFileName", obj.licenseFileName);
			}
			writemap.putBoolean("sound", obj.sound);
			writemap.putInt("headYaw", obj.headYaw);
			writemap.putDouble("blurness", obj.blurness);
			writemap.putDouble("notFace", obj.notFace);
			writemap.putInt("minFaceSize", obj.minFaceSize);
			writemap.putInt("totalActions", obj.totalActions);
			if (obj.activityDesc != null) {
				writemap.putString("activityDesc", obj.activityDesc);
			}
			writemap.putInt("faceDecodeNumberOfThreads", obj.faceDecodeNumberOfThreads);
			writemap.putBoolean("checkFaceQuality", obj.checkFaceQuality);
			writemap.putDouble("brightness", obj.brightness);
			writemap.putDouble("occlusion", obj.occlusion);
			if (obj.licenseID != null) {
				writemap.putString("licenseID", obj.licenseID);
			}
			// Null elements are pushed as explicit nulls so the output array keeps the length and
			// positions of obj.actions.
			if (obj.actions != null) {
				WritableArray actionArray = Arguments.createArray();
				int actionCount = obj.actions.length;
				for (int i = 0; i < actionCount; i++) {
					if (obj.actions[i] != null) {
						actionArray.pushString(obj.actions[i]);
					}else {
						actionArray.pushNull();
					}
				}
				writemap.putArray("actions", actionArray);
			}
			writemap.putInt("cropFace", obj.cropFace);
			writemap.putInt("headPitch", obj.headPitch);
		return writemap;
	}
	
	/**
	 * Each element goes through toWritableMap, so a null list element becomes an empty map rather
	 * than a null entry. This differs from inject(array), which turns null entries into null.
	 */
	public WritableArray toWritableArray(List<FaceParameter> list){
		WritableArray array = Arguments.createArray();
		if (list != null) {
			for (int i = 0, length = list.size();i < length;i++) {
				array.pushMap(toWritableMap(list.get(i)));
			}
		}
		return array;
	}
}
