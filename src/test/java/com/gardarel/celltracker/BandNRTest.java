/*
 * Checks that a downlink or uplink NR-ARFCN finds its band, and that the partner frequency sits at
 * the same offset in the other direction. It also checks that frequency and nrarfcn convert both
 * ways across raster segments, and that an ARFCN in no band gives null and 0 MHz.
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BandNRTest {

    @Test
    public void dlArfcnMapsToTheSameOffsetInTheUlRange() {
        assertEquals(1, BandNR.band(428000).bandno);
        assertEquals("FDD", BandNR.band(428000).type());
        assertEquals(2140.0, BandNR.frequencyDL(428000), 1e-9);
        assertEquals(1950.0, BandNR.frequencyUL(428000), 1e-9);
    }

    @Test
    public void ulArfcnMapsToTheSameOffsetInTheDlRange() {
        assertEquals(5, BandNR.band(165000).bandno);
        assertEquals(825.0, BandNR.frequencyUL(165000), 1e-9);
        assertEquals(870.0, BandNR.frequencyDL(165000), 1e-9);
    }

    @Test
    public void rasterSegments() {
        assertEquals(500.0, BandNR.frequency(100000), 1e-9);
        assertEquals(100000, BandNR.nrarfcn(500.0));
        // Channel 599999 lies 5 kHz under 3000 MHz, so the lowest segment steps by 5 kHz. From
        // 600000 the step is 15 kHz: 20000 channels times 0.015 MHz gives 3300.
        assertEquals(2999.995, BandNR.frequency(599999), 1e-9);
        assertEquals(3000.0, BandNR.frequency(600000), 1e-9);
        assertEquals(3300.0, BandNR.frequency(620000), 1e-9);
        assertEquals(620000, BandNR.nrarfcn(3300.0));
        assertEquals(24310.08, BandNR.frequency(2017667), 1e-9);
        assertEquals(2017667, BandNR.nrarfcn(24310.08));
    }

    @Test
    public void arfcnInNoBand() {
        assertNull(BandNR.band(10000));
        assertEquals(0.0, BandNR.frequencyDL(10000), 0.0);
        assertEquals(0.0, BandNR.frequencyUL(10000), 0.0);
    }
}
