/*
 * Checks how setupBaseStations loads the station table from fAppDir and how findCoordinates
 * matches ids against it. A JSON file wins over a CSV of the same name. A malformed JSON falls
 * back to the CSV and logs the parse error, and with no file nothing is loaded. Entries with step
 * and repeat cover several ids, and an id without an entry gives (0, 0).
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseStationTest {

    /**
     * The JSON contains // comments, a CDMA entry with step and repeat, an MNC of 0, and an entry
     * placed at 0,0. The test expects five entries from it.
     */
    static final String JSON =
        "// base stations\n"
        + "{\"BaseStations\": [\n"
        + "  {\"MCC\": 310, \"MNC\": 260, \"TAC\": 12345, \"CI\": 26045184, \"latitude\": 47.5, \"longitude\": 8.5}, // LTE\n"
        + "  {\"SID\": 4139, \"NID\": 10, \"BID\": 100, \"step\": 2, \"repeat\": 3, \"latitude\": 40.0, \"longitude\": -75.0},\n"
        + "  {\"MCC\": 262, \"MNC\": 0, \"TAC\": 300, \"CI\": 7000, \"latitude\": 52.5, \"longitude\": 13.4},\n"
        + "  {\"MCC\": 228, \"MNC\": 1, \"TAC\": 100, \"CI\": 5000, \"latitude\": 0, \"longitude\": 0}\n"
        + "]}\n";

    /**
     * The CSV has a header naming the columns, a # line, a short row and a row with a non-numeric
     * MNC. The tests expect three entries from it.
     */
    static final String CSV =
        "MCC,MNC,TAC,CI,latitude,longitude,step,repeat\n"
        + "# comment\n"
        + "310,260,12345,26045184,47.5,8.5\n"
        + "0,4139,10,200,41.0,-74.0,5,2\n"
        + "310,260,1\n"
        + "310,x,1,2,3.0,4.0\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        CellTracker.fAppDir = folder.getRoot();
        // -1 marks the table as not loaded, and once loaded a second setupBaseStations call
        // returns null. Resetting both fields lets each test load afresh.
        BaseStation.nBaseStations = -1;
        BaseStation.baseStations = null;
        ShadowLog.reset();
    }

    private void write(String name, String text) throws IOException {
        Files.write(new File(folder.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void assertAt(double latitude, double longitude, Pair<Double, Double> c) {
        assertEquals(latitude, c.first, 0.0);
        assertEquals(longitude, c.second, 0.0);
    }

    private static Pair<Double, Double> find(int MCC, int SID, int NID, long BID) {
        return BaseStation.findCoordinates(BaseStation.baseStations, MCC, SID, NID, BID);
    }

    @Test
    public void readsJsonAndFindsCoordinates() throws IOException {
        write("BaseStations.json", JSON);
        write("BaseStations.csv", CSV);

        BaseStation[] bs = BaseStation.setupBaseStations("BaseStations");

        assertEquals(5, bs.length);
        assertEquals(5, BaseStation.nBaseStations);
        assertNull(BaseStation.setupBaseStations("BaseStations"));

        // A CI 0x5A above the listed one still resolves to that station, while a CI 0x100 above
        // does not.
        assertAt(47.5, 8.5, find(310, 260, 12345, 26045184L + 0x5A));
        assertAt(52.5, 13.4, find(262, 0, 300, 7000));
        // With BID 100, step 2 and repeat 3, ids 100 and 104 resolve while 101 and 106 do not,
        // which fits the run 100, 102, 104.
        assertAt(40.0, -75.0, find(0, 4139, 10, 100));
        assertAt(40.0, -75.0, find(0, 4139, 10, 104));
        assertAt(0.0, 0.0, find(0, 4139, 10, 101));
        assertAt(0.0, 0.0, find(0, 4139, 10, 106));
        assertAt(0.0, 0.0, find(310, 260, 12345, 26045184L + 0x100));
        // The station listed at 0,0 returns (0, 0), the same value as no match.
        assertAt(0.0, 0.0, find(228, 1, 100, 5000));
        assertAt(0.0, 0.0, find(310, 260, 12345, 0));
    }

    @Test
    public void readsCsvWhenThereIsNoJson() throws IOException {
        write("BaseStations.csv", CSV);

        BaseStation[] bs = BaseStation.setupBaseStations("BaseStations");

        assertEquals(3, bs.length);
        assertAt(47.5, 8.5, find(310, 260, 12345, 26045184L));
        // The CSV row has step 5 and repeat 2 from BID 200, so 205 resolves and 210 does not.
        assertAt(41.0, -74.0, find(0, 4139, 10, 205));
        assertAt(0.0, 0.0, find(0, 4139, 10, 210));
    }

    @Test
    public void malformedJsonFallsBackToCsv() throws IOException {
        write("BaseStations.json", "{\"BaseStations\": [ {\"MCC\": 310,, ]}");
        write("BaseStations.csv", CSV);

        BaseStation[] bs = BaseStation.setupBaseStations("BaseStations");

        assertEquals(3, bs.length);
        boolean shown = false;
        // The parse failure is logged under the tag JSONException, with a message starting
        // "Before: ".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JSONException")) {
            shown |= item.msg.startsWith("Before: ");
        }
        assertTrue(shown);
    }

    @Test
    public void noFileLoadsNothing() {
        // With neither file, setup returns null and the count becomes 0 rather than -1; lookups
        // then give (0, 0).
        assertNull(BaseStation.setupBaseStations("BaseStations"));
        assertEquals(0, BaseStation.nBaseStations);
        assertAt(0.0, 0.0, find(310, 260, 12345, 26045184L));
    }
}
