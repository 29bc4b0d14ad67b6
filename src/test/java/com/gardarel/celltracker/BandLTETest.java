/*
 * Checks how BandLTE maps EARFCNs to a band number, a duplex type and frequencies. The cases cover
 * the downlink and uplink channels of one band, TDD and SDL bands, a gap between bands, and uplink
 * channels numbered past the first SDL band.
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BandLTETest {

    @Test
    public void dlAndUlEarfcnOfAnFddBand() {
        assertEquals(1, BandLTE.band(300).bandno);
        assertEquals("FDD", BandLTE.band(300).type());
        // frequency returns the carrier of the given channel itself. So downlink EARFCN 300 gives
        // 2140 MHz, while frequencyUL gives the paired 1950 MHz.
        assertEquals(2140.0, BandLTE.frequency(300), 1e-9);
        assertEquals(2140.0, BandLTE.frequencyDL(300), 1e-9);
        assertEquals(1950.0, BandLTE.frequencyUL(300), 1e-9);

        assertEquals(1, BandLTE.band(18300).bandno);
        // For uplink EARFCN 18300, frequency returns the uplink 1950 MHz, and the DL/UL pair
        // matches the pair for 300.
        assertEquals(1950.0, BandLTE.frequency(18300), 1e-9);
        assertEquals(2140.0, BandLTE.frequencyDL(18300), 1e-9);
        assertEquals(1950.0, BandLTE.frequencyUL(18300), 1e-9);
    }

    @Test
    public void tddAndSdlBands() {
        assertEquals(38, BandLTE.band(38000).bandno);
        assertEquals("TDD", BandLTE.band(38000).type());
        assertEquals(2595.0, BandLTE.frequency(38000), 1e-9);

        assertEquals(29, BandLTE.band(9700).bandno);
        assertEquals("SDL", BandLTE.band(9700).type());
        assertEquals(721.0, BandLTE.frequency(9700), 1e-9);
    }

    @Test
    public void earfcnInAGapIsNotFound() {
        assertNull(BandLTE.band(4990));
        // In a gap, frequency returns -1 while frequencyDL and frequencyUL return 0, so each
        // result has its own "not found" value.
        assertEquals(-1.0, BandLTE.frequency(4990), 0.0);
        assertEquals(0.0, BandLTE.frequencyDL(4990), 0.0);
        assertEquals(0.0, BandLTE.frequencyUL(4990), 0.0);
    }

    @Test
    public void ulEarfcnsPastTheFirstSdlBand() {
        int[][] earfcnBand = {
            {27300, 28}, {27700, 30}, {27780, 31}, {131100, 65}, {132000, 66},
            {132700, 68}, {133200, 71}, {133500, 72}, {133550, 73}, {133600, 74}, {134100, 85}
        };
        for (int[] eb : earfcnBand) {
            assertEquals("earfcn " + eb[0], eb[1], BandLTE.band(eb[0]).bandno);
        }
        assertEquals(712.0, BandLTE.frequency(27300), 1e-9);
        assertEquals(767.0, BandLTE.frequencyDL(27300), 1e-9);
    }
}
