/*
 * Checks the two converters between React maps and the FaceParameter and FaceResult models, in
 * both directions. It covers a round trip, null and absent keys, and arrays that hold a null. It
 * runs as plain JUnit and builds its maps and arrays with Arguments.
 */
package com.selmelin.baidu.liveness.react.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class InjectTest {

    private final FaceParameterInject parameters = new FaceParameterInject();

    private final FaceResultInject results = new FaceResultInject();

    @Test
    public void carriesAMapThereAndBack() {
        FaceParameter p = new FaceParameter();
        p.licenseID = "id";
        p.sound = true;
        p.blurness = 0.5;
        p.headPitch = 3;
        // The null action survives the round trip in its place, so string arrays keep their null
        // entries.
        p.actions = new String[] {"BLINK", null, "MOUTH"};
        FaceParameter q = parameters.inject(parameters.toWritableMap(p));
        assertEquals("id", q.licenseID);
        assertTrue(q.sound);
        assertEquals(0.5, q.blurness, 0);
        assertEquals(3, q.headPitch);
        assertArrayEquals(p.actions, q.actions);

        FaceResult r = new FaceResult();
        r.state = 2;
        r.message = "m";
        // images is written to the map but reads back null, so a result's images go only from the
        // model to the map.
        r.images = Arguments.createMap();
        ReadableMap out = results.toWritableMap(r);
        assertTrue(out.hasKey("images"));
        FaceResult s = results.inject(out);
        assertEquals(2, s.state);
        assertEquals("m", s.message);
        assertNull(s.images);
    }

    @Test
    public void absentAndNullKeysKeepDefaultsAndNullStringsAreLeftOut() {
        WritableMap map = Arguments.createMap();
        // A key holding null and a missing key both leave the field's default: null for objects, 0
        // for totalActions.
        map.putString("licenseID", null);
        map.putString("message", null);
        FaceParameter p = parameters.inject(map);
        assertNull(p.licenseID);
        assertNull(p.actions);
        assertEquals(0, p.totalActions);
        assertNull(results.inject(map).message);

        // Writing back skips null strings and null arrays, but still writes the int totalActions
        // at 0.
        ReadableMap out = parameters.toWritableMap(p);
        assertFalse(out.hasKey("licenseID"));
        assertFalse(out.hasKey("actions"));
        assertTrue(out.hasKey("totalActions"));
        assertFalse(results.toWritableMap(new FaceResult()).hasKey("message"));
    }

    @Test
    public void arraysDropOrKeepNullsAndWriteNullElementsAsEmptyMaps() {
        WritableArray array = Arguments.createArray();
        array.pushMap(Arguments.createMap());
        array.pushNull();
        array.pushMap(Arguments.createMap());
        // inject with true drops null elements, leaving two of the three; the one-argument form
        // keeps the null at index 1.
        assertEquals(2, parameters.inject(array, true).size());
        assertEquals(2, results.inject(array, true).size());
        List<FaceParameter> kept = parameters.inject(array);
        assertEquals(3, kept.size());
        assertNull(kept.get(1));
        assertNull(results.inject(array).get(1));

        // A null model is written as a map rather than as a null element, so isNull(0) is false.
        assertFalse(parameters.toWritableArray(Arrays.asList((FaceParameter) null)).isNull(0));
        assertFalse(results.toWritableArray(Arrays.asList((FaceResult) null)).isNull(0));
    }
}
