/*
 * Checks the shared FootPrints list: adding and finding entries by the five ids, refusing zero
 * ids, and trimming a full list. Building a new FootPrints before each test empties the list, so
 * the length counts start from zero.
 */
package com.gardarel.celltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FootPrintTest {

    @Before
    public void clearFootPrints() {
        new FootPrint.FootPrints();
    }

    @Test
    public void addAndFind() {
        FootPrint.FootPrints.addFootPrint(310, 260, 12345, 26045184L, 4, 47.5, 8.5, 10);
        // A second fix for the same cell does not replace the first. Position 47.5, 8.5 and
        // accuracy 10 stay, and the list still holds one entry.
        FootPrint.FootPrints.addFootPrint(310, 260, 12345, 26045184L, 4, 10.0, 20.0, 3);

        FootPrint fp = FootPrint.FootPrints.findFootPrint(310, 260, 12345, 26045184L, 4);
        assertEquals(47.5, fp.getLatitude(), 0.0);
        assertEquals(8.5, fp.getLongitude(), 0.0);
        assertEquals(10, fp.getAccuracy());
        assertEquals(1, FootPrint.FootPrints.length());

        assertNull(FootPrint.FootPrints.findFootPrint(310, 260, 12345, 26045185L, 4));
    }

    @Test
    public void zeroSidNidOrBidIsRejected() {
        // With MCC 0, a zero SID, NID or BID is refused; the next case shows SID 0 is accepted
        // when the MCC is 262.
        FootPrint.FootPrints.addFootPrint(0, 0, 10, 100L, 2, 40.0, -75.0, 5);
        FootPrint.FootPrints.addFootPrint(0, 4139, 0, 100L, 2, 40.0, -75.0, 5);
        FootPrint.FootPrints.addFootPrint(0, 4139, 10, 0L, 2, 40.0, -75.0, 5);

        assertNull(FootPrint.FootPrints.findFootPrint(0, 0, 10, 100L, 2));
        assertNull(FootPrint.FootPrints.findFootPrint(0, 4139, 0, 100L, 2));
        assertNull(FootPrint.FootPrints.findFootPrint(0, 4139, 10, 0L, 2));

        // MNC 0 is a valid GSM/LTE network code
        FootPrint.FootPrints.addFootPrint(262, 0, 300, 7000L, 4, 52.5, 13.4, 5);
        assertNotNull(FootPrint.FootPrints.findFootPrint(262, 0, 300, 7000L, 4));
    }

    @Test
    public void fullListDropsTheFirstHalfInIdOrder() {
        // added in descending id order, so id order differs from the order of addition
        for (long bid = FootPrint.FootPrints.nMaxPoints; bid >= 1; bid--) {
            FootPrint.FootPrints.addFootPrint(310, 260, 1, bid, 4, 47.0, 8.0, 10);
        }
        assertEquals(64, FootPrint.FootPrints.length());

        // The 65th add drops the lower half by id (1 to 32). Ids 33 to 64 remain along with the
        // new id 100, giving 33 entries.
        FootPrint.FootPrints.addFootPrint(310, 260, 1, 100L, 4, 47.0, 8.0, 10);

        assertEquals(33, FootPrint.FootPrints.length());
        assertNull(FootPrint.FootPrints.findFootPrint(310, 260, 1, 32L, 4));
        assertNotNull(FootPrint.FootPrints.findFootPrint(310, 260, 1, 33L, 4));
        assertNotNull(FootPrint.FootPrints.findFootPrint(310, 260, 1, 64L, 4));
        assertNotNull(FootPrint.FootPrints.findFootPrint(310, 260, 1, 100L, 4));
    }
}
