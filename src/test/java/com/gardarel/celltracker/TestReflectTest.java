/*
 * Checks the logging helpers of TestReflect. applyMethod calls a named method of a named class and
 * logs the call with its result, or logs the failure. reflectClass logs a class's declared
 * methods, nested classes and modifiers.
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestReflectTest {

    @Before
    public void clearLog() {
        // The emptied footprint list makes FootPrints.length() log 0; resetting the log keeps
        // earlier messages from matching.
        new FootPrint.FootPrints();
        ShadowLog.reset();
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void applyMethodWithNoArgumentAndWithAnIntArgument() {
        // -1 calls the method with no argument. 7 is passed as the int argument, and the first
        // clear bit at or after 7 in a fresh BitSet is 7.
        TestReflect.applyMethod("com.gardarel.celltracker.FootPrint$FootPrints", "length", -1);
        assertTrue(logged("applyMethod", "com.gardarel.celltracker.FootPrint$FootPrints.length() RESULT: 0"));

        TestReflect.applyMethod("java.util.BitSet", "nextClearBit", 7);
        assertTrue(logged("applyMethod", "java.util.BitSet.nextClearBit(7) RESULT: 7"));
    }

    @Test
    public void applyMethodOnAMissingClassIsLoggedNotThrown() {
        // A missing class is reported in the log under the applyMethod tag instead of an exception
        // reaching the test.
        TestReflect.applyMethod("com.gardarel.celltracker.NoSuchClass", "length", -1);
        assertTrue(logged("applyMethod", "com.gardarel.celltracker.NoSuchClass Class Not Found Exception"));
    }

    @Test
    public void reflectClassListsDeclaredMembersAndNestedClasses() {
        TestReflect.reflectClass("com.gardarel.celltracker.FootPrint");
        assertTrue(logged("reflectClass", "Method public static int com.gardarel.celltracker.FootPrint.compareID("));
        assertTrue(logged("reflectClass", "Inner class class com.gardarel.celltracker.FootPrint$FootPrints"));
        assertTrue(logged("reflectClass", "Method public static int com.gardarel.celltracker.FootPrint$FootPrints.length()"));
        assertTrue(logged("reflectClass", "MODIFIER UNKNOWN com.gardarel.celltracker.FootPrint"));
    }
}
