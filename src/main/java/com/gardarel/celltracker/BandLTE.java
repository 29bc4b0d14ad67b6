/*
 * Maps LTE EARFCN channel numbers to bands and carrier frequencies using a fixed band table.
 * setup() builds the table in ascending band and DL-offset order and only logs any break in that
 * order. band() and the frequency helpers that take just an EARFCN build the table into the static
 * bands field on first use. bandLTE tries the DL search first, then the UL search on a copy sorted
 * by UL offset. The frequency methods turn the channel's position within the matched band into kHz
 * at 100 kHz per step and return MHz.
 */
package com.gardarel.celltracker;

import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Each instance holds one band: its DL and UL EARFCN ranges and the matching frequency edges,
 * stored as integer kHz.
 */
public class BandLTE {
	static final int FDD = 1, TDD = 2, SDL = 3, SUL = 4;
	public int bandno;
	public int type;           // FDD, TDD, SDL,SUL
	/**
	 * Values are in kHz, not MHz.
	 */
	public int FDLlow, FDLhigh;     // DL frequency limits
	public int NDLOffslow, NDLOffshigh;   // DL EARFCN offsets
	public int FULlow, FULhigh;     // UL frequency limits
	public int NULOffslow, NULOffshigh;   // UL EARFCN offsets
	public String region, name;
	static final int stepsize=100; // kHz for earfcn to freq
	/**
	 * Cached table, null until the first call of band(int), frequency(int), frequencyUL or
	 * frequencyDL.
	 */
	static BandLTE bands[];
	/**
	 * Chooses Arrays.binarySearch in bandDL and bandUL; when false, a manual bisection runs
	 * instead. Both need the array sorted by the searched low offset.
	 */
	static boolean bUseBSearch=true;

	public BandLTE(int band, double fdll, int ndllow, int ndlhigh, 
		       double fdul, int nullow, int nulhigh,
		       String regn, String name) {
		this.bandno = band;
		// Input frequencies are in MHz; scaling by 1000 and casting stores them as integer kHz,
		// dropping any fraction.
		FDLlow = (int)(1e3*fdll);
		// Example band 1: 2110.0 MHz gives 2110000 kHz, and DL offsets 0..599 give a high edge of
		// 2110000 + 100*599 = 2169900 kHz.
		FDLhigh = FDLlow + stepsize*(ndlhigh-ndllow);
		NDLOffslow = ndllow;
		NDLOffshigh = ndlhigh;
		FULlow = (int)(1e3*fdul);
		FULhigh = FULlow + stepsize*(nulhigh-nullow);
		NULOffslow = nullow;
		NULOffshigh = nulhigh;
		region = regn;
		this.name = name;
		// UL offsets 0..0 mark a DL-only band (SDL), DL offsets 0..0 an UL-only band (SUL), and
		// equal DL and UL ranges mean TDD. Band 1 has DL 0..599, so it is not taken as SUL because
		// only both zeros count.
		if (nullow == 0 && nulhigh == 0) {
		    this.type = SDL;
		} else if (ndllow == 0 && ndlhigh == 0) {
		    this.type = SUL;
		} else if (ndllow == nullow && ndlhigh == nulhigh) {
		    this.type = TDD;
		} else {
		    this.type = FDD;
		}
		// Bad ranges are only logged; the object is still built and used.
		if (ndlhigh < ndllow) {
		    Log.e("BandLTE constructor", "ERROR: band specification NDL " + this);
		}
		if (nulhigh < nullow) {
		    Log.e("BandLTE constructor", "ERROR: band specification NUL " + this);
		}
		// For bands with a UL range, the UL offsets must lie above the DL ones. A nullow of 0
		// (SDL) skips this check.
		if (nullow > 0 && nullow < ndllow) {
		    Log.e("BandLTE constructor", "ERROR: band specification NUL < NDL " + this);
		}
	}

	public BandLTE(int band, double fdll, int ndllow, int ndlhigh, 
		       double fdul, int nullow, int nulhigh) {
		this(band, fdll, ndllow, ndlhigh, fdul, nullow, nulhigh, "", "");
	}

	// search by DL EARFCN
	public static BandLTE bandDL(BandLTE bands[], int earfcn) {
	    if (bUseBSearch) {
		// Probe whose NDLOffslow is the target; the comparator reads nothing else. Its UL offsets
		// of 0 make it SDL, so the constructor logs nothing.
		BandLTE bn = new BandLTE(0, 0.0, earfcn, earfcn, 0.0, 0, 0);
		int indx = 
		    Arrays.binarySearch(bands, 0, bands.length, bn, new SortByDLEarfcn());
		// On a miss binarySearch returns -(insertion point) - 1, and this turns it into the index
		// of the last band starting below earfcn. Example: 300 lies between band 1 (0) and band 2
		// (600), so the insertion point is 1 and indx is 0. An earfcn below the first low offset
		// gives -1 and fails the bounds test.
		if (indx < 0) indx = - (indx + 1) - 1;
		// The candidate must still contain earfcn, because the number can fall in a gap after it.
		// For example, 18000 lands on band 32 (9920..10359) and yields null.
		if (indx >= 0 && indx < bands.length &&
		    earfcn >= bands[indx].NDLOffslow 
		    && earfcn <= bands[indx].NDLOffshigh
		    ) {
		    return bands[indx];
		} else {
		    // this band is not in our bands database
		    return null;
		}	
	    } else {
		// Bisection that keeps bands[kfirst].NDLOffslow <= earfcn with klast exclusive. It stops
		// when klast - kfirst is 1, leaving kfirst at the last band starting at or below earfcn.
		int kfirst = 0;
		int klast = bands.length;
		while (klast > kfirst) {
		    int kprobe = (klast + kfirst) / 2;
		    if (kprobe == kfirst || kprobe == klast) break;
		    if (bands[kprobe].NDLOffslow > earfcn) {
			klast = kprobe;
		    } else {
			kfirst = kprobe;
		    }
		}
		// If earfcn is below bands[0].NDLOffslow, kfirst stays 0 and this range test returns null.
		if (earfcn >= bands[kfirst].NDLOffslow 
		    && earfcn <= bands[kfirst].NDLOffshigh) {
		    return bands[kfirst];
		} else {
		    return null;
		}
	    }
	}

	// search by UL EARFCN
	public static BandLTE bandUL(BandLTE bands[], int earfcn) {
	    // The table is in band order, and its SDL bands carry UL offset 0, so both searches
	    // below run on a copy ordered by NULOffslow.
	    bands = bands.clone();
	    // The caller's array keeps its order. The clone and sort are repeated on each call.
	    Arrays.sort(bands, new SortByULEarfcn());
	    if (bUseBSearch) {
		// This is a probe for the comparator, which only reads NULOffslow.
		BandLTE bn = new BandLTE(0, 0.0, 0, 0, 0.0, earfcn, earfcn);
		int indx = 
		    Arrays.binarySearch(bands, 0, bands.length, bn, new SortByULEarfcn());
		// Same insertion-point step as in bandDL. SDL rows hold UL 0..0 and sort first, so a UL
		// number such as 18300 lands on band 1 (18000..18599).
		if (indx < 0) indx = - (indx + 1) - 1;
		if (indx >= 0 && indx < bands.length &&
		    earfcn >= bands[indx].NULOffslow 
		    && earfcn <= bands[indx].NULOffshigh
		    ) {
		    return bands[indx];
		} else {
		    return null;
		}	
	    } else {
		// Same bisection as in bandDL, run over the UL-sorted copy.
		int kfirst = 0;
		int klast = bands.length;
		while (klast > kfirst) {
		    int kprobe = (klast + kfirst) / 2;
		    if (kprobe == kfirst || kprobe == klast) break;
		    if (bands[kprobe].NULOffslow > earfcn) {
			klast = kprobe;
		    } else {
			kfirst = kprobe;
		    }
		}
		if (earfcn >= bands[kfirst].NULOffslow 
		    && earfcn <= bands[kfirst].NULOffshigh) {
		    return bands[kfirst];
		} else {
		    return null;
		}
	    }
	}

	/**
	 * DL is tried first, so a TDD EARFCN, whose DL and UL ranges coincide, comes from bandDL. Only
	 * numbers outside every DL range reach the UL search; for example, 18000 misses all DL ranges
	 * and matches band 1 through UL.
	 */
	public static BandLTE bandLTE(BandLTE bands[], int earfcn) {
	    BandLTE band = bandDL(bands, earfcn);
	    if (band != null) return band;
	    band = bandUL(bands, earfcn);
	    if (band != null) return band;
	    Log.e("bandLTE", "ERROR: earfcn " + earfcn + " not in table");
	    return null;
	}

	// earfcn may be DL or UL EARFCN
	public static BandLTE band(int earfcn) {
		// Builds the static table on the first call and reuses it afterwards.
		if (bands == null) bands = setup();
		return bandLTE(bands, earfcn);
	}

	// earfcn may be DL or UL EARFCN
	public static double frequency(BandLTE bands[], int earfcn) {
	    BandLTE band = bandLTE(bands, earfcn);
	    if (band == null) {
		Log.e("frequency", "ERROR: request " + earfcn);
		// -1.0 marks an unknown EARFCN here, while frequencyUL and frequencyDL return 0.0 instead.
		return -1.0;
	    }
	    // The DL range is checked first, so TDD numbers take the DL edge, which equals the UL edge
	    // there. Example: 300 in band 1 gives 2110000 + 300*100 = 2140000 kHz, returned as 2140.0
	    // MHz. 18300 takes the UL branch: 1920000 + 300*100 gives 1950.0 MHz.
	    if (earfcn >= band.NDLOffslow && earfcn <= band.NDLOffshigh) {
		int frLow = band.FDLlow + (earfcn - band.NDLOffslow) * stepsize;
		return frLow/1e3;
	    } else if (earfcn >= band.NULOffslow && earfcn <= band.NULOffshigh) {
		int frLow = band.FULlow + (earfcn - band.NULOffslow) * stepsize;
		return frLow/1e3;
	    } else {
		Log.e("frequency", "ERROR: request " + earfcn + " " + band);
		return -1.0;
	    }
	}

	// earfcn may be DL or UL EARFCN
	public static double frequency(int earfcn) {
		if (bands == null) bands = setup();
		return frequency(bands, earfcn);
	}

	public static double frequencyUL(int earfcn) {
		if (bands == null) bands = setup();
		BandLTE band = bandLTE(bands, earfcn);
		if (band == null) return 0.0;
		// A DL EARFCN is mapped to the same channel position in the UL range. Example: 300 gives
		// FULlow 1920000 + 300*100 = 1950000 kHz, i.e. 1950.0 MHz.
		if (earfcn >= band.NDLOffslow && earfcn <= band.NDLOffshigh) {
		    int frLow = band.FULlow + (earfcn - band.NDLOffslow) * stepsize;
		    return frLow/1e3;
		} else if (earfcn >= band.NULOffslow && earfcn <= band.NULOffshigh) {
		    int frLow = band.FULlow + (earfcn - band.NULOffslow) * stepsize;
		    return frLow/1e3;
		} else {
		    Log.e("frequencyUL", "ERROR: request " + earfcn + " " + band);
		    return 0.0;
		}
	}

	public static double frequencyDL(int earfcn) {
	    if (bands == null) bands = setup();
	    BandLTE band = bandLTE(bands, earfcn);
	    if (band == null) return 0.0;
	    // Mirror of frequencyUL. UL EARFCN 18300 in band 1 sits 300 above 18000 and gives 2110000
	    // + 30000 = 2140000 kHz, i.e. 2140.0 MHz.
	    if (earfcn >= band.NDLOffslow && earfcn <= band.NDLOffshigh) {
		int frLow = band.FDLlow + (earfcn - band.NDLOffslow) * stepsize;
		return frLow/1e3;
	    } else if (earfcn >= band.NULOffslow && earfcn <= band.NULOffshigh) {
		int frLow = band.FDLlow + (earfcn - band.NULOffslow) * stepsize;
		return frLow/1e3;
	    } else {
		Log.e("frequencyDL", "ERROR: request " + earfcn + " " + band);
		return 0.0;
	    }
	}

    public String type() {
	// Any type value other than the four constants yields "ERROR".
	String s = "ERROR";
	switch (type) {
	case FDD:
	    s = "FDD";
	    break;
	case TDD:
	    s = "TDD";
	    break;
	case SDL:
	    s = "SDL";
	    break;
	case SUL:
	    s = "SUL";
	    break;
	}
	return s;
    }
	
	public String toString() {
	    // Frequencies are printed in MHz by dividing the stored kHz by 1000.
	    return "Band " + bandno + " " + type()
		   + " F_DL_low " + this.FDLlow/1e3
		   + " F_DL_high " + this.FDLhigh/1e3
		   + " N_DL_Offs_low " + NDLOffslow
		   + " N_DL_Offs_high " + NDLOffshigh
		   + " F_UL_low " + this.FULlow/1e3
		   + " F_UL_high " + this.FULhigh/1e3
		   + " N_UL_Offs_low " + NULOffslow
		   + " N_UL_Offs_high " + NULOffshigh
		   + " " + region + " " + name;
	}

	/**
	 * Exact, case-sensitive match on the region string, so a combined region such as "AAPAC,EU"
	 * never counts.
	 */
	public boolean isChina() {
		return region.equals("China");
	}

	public boolean isGlobal() {
		return this.region.equals("Global");
	}

	/**
	 * SDL and SUL bands are neither FDD nor TDD.
	 */
	public boolean isFDD() {
		return type == FDD;
	}
	
	public boolean isTDD() {
		return type == TDD;
	}
	
	// Table of LTE frequency bands
	public static BandLTE[] setup() {
		// Rows must stay in ascending band number and ascending DL offset, because bandDL
		// binary-searches this array directly. UL order matters less, since bandUL sorts its own
		// copy. Frequencies are in MHz, and SDL rows pass 0.0 and 0, 0 for UL.
		BandLTE bands[] = {
				new BandLTE(1, 2110.0,      0,    599, 
						1920.0,  18000,  18599, "Global", "2100 IMT"),
				new BandLTE(2, 1930.0,    600,   1199, 
						1850.0,  18600,  19199, "NAR", "1900 PCS"),
				new BandLTE(3, 1805.0,   1200,   1949, 
						1710.0,  19200,  19949, "Global", "1800+ DCS"),
				new BandLTE(4, 2110.0,   1950,   2399, 
						1710.0,  19950,  20399, "NAR", "AWS-1"),
				new BandLTE(5,  869.0,   2400,   2649, 
						 824.0,  20400,  20649, "NAR", "850 CLR"),
				new BandLTE(6,  875.0,   2650,   2749, 
						 830.0,  20650,  20749, "", "800 UMTS"),
				new BandLTE(7, 2620.0,   2750,   3449, 
						2500.0,  20750,  21449, "EMEA", "2600 IMT-E"),
				new BandLTE(8,  925.0,   3450,   3799, 
						 880.0,  21450,  21799, "Global", "900 Extended GSM"),
				new BandLTE(9, 1844.9,   3800,   4149, 
					    1749.9, 21800, 22149, "APAC", "1700 UMTS"),
				new BandLTE(10, 2110.0,   4150,   4749, 
					    1710.0, 22150, 22749, "NAR", "EAWS 1700"),
				new BandLTE(11, 1475.9,   4750,   4949, 
					    1427.9, 22750, 22949, "Japan", "1500 lower PDC"),
				new BandLTE(12,  729.0,   5010,   5179, 
					     699.0, 23010, 23179, "NAR", "700 a lower SMH"),
				new BandLTE(13,  746.0,   5180,   5279, 
					     777.0, 23180, 23279, "NAR", "700 c upper SMH"),
				new BandLTE(14,  758.0,   5280,   5379, 
					     788.0, 23280, 23379, "NAR", "700 PS upper SMH"),
				new BandLTE(17,  734.0,   5730,   5849, 
					     704.0, 23730, 23849, "NAR", "700 b lower SMH"),
				new BandLTE(18,  860.0,   5850,   5999, 
					     815.0, 23850, 23999, "Japan", "800 lower"),
				new BandLTE(19,  875.0,   6000,   6149, 
					     830.0, 24000, 24149, "Japan", "800 upper"),
				new BandLTE(20,  791.0,   6150,   6449, 
					     832.0, 24150, 24449, "EMEA", "800 Digital Dividend (EU)"),
				new BandLTE(21, 1495.9,   6450,   6599, 
					    1447.9, 24450, 24599, "Japan", "1500 upper PDC"),
				new BandLTE(22,   3510.0,  6600, 7399, 
					     3410.0, 24600, 25399, "EMEA", "3500"),
				new BandLTE(23,   2180.0,  7500, 7699, 
					     2000.0, 25500, 25699, "", "1600 L-band"),
				new BandLTE(24,   1525.0,  7700, 8039, 
					     1626.5, 25700, 26039, "NAR", "upper L-band (US)_"),
				new BandLTE(25,   1930.0,  8040, 8689, 
					     1850.0, 26040, 26689, "NAR", "1900+ extended PCS"),
				new BandLTE(26,   859.0,   8690, 9039, 
					     814.0, 26690, 27039, "NAR", "850+ extended CLR"),
				new BandLTE(27,   852.0,   9040, 9209, 
					     807.0, 27040, 27209, "NAR", "800 SMR"),
				new BandLTE(28,   758.0,   9210, 9659, 
					     703.0, 27210, 27659, "AAPAC,EU", "700 APT"),
				new BandLTE(29,   717.0,   9660, 9769, 
					     0.0, 0, 0, "NAR", "700 d lower SMH"),
				new BandLTE(30,   2350.0,  9770, 9869, 
					     2305.0, 27660, 27759, "NAR", "2300 WCS"),
				new BandLTE(31,   462.5,  9870, 9919, 
					     452.5, 27760, 27809, "Global", "450 NMT"),
				new BandLTE(32,  1452.0,  9920, 10359, 
					     0.0, 0, 0, "EMEA", "1500 L-band (EU)"),
				new BandLTE(33,  1900.0, 36000, 36199, 
					     1900.0, 36000, 36199, "EMEA", "TD 1900"),
				new BandLTE(34,  2010.0, 36200, 36349, 
					     2010.0, 36200, 36349, "EMEA", "TD 2000 IMT"),
				new BandLTE(35,  1850.0, 36350, 36949, 
					     1850.0, 36350, 36949, "NAR", "TD PCS lower"),
				new BandLTE(36,  1930.0, 36950, 37549, 
					     1930.0, 36950, 37549, "NAR", "TD PCS upper"),
				new BandLTE(37,  1910.0, 37550, 37749, 
					     1910.0, 37550, 37749, "NAR", "TD PCS center gap"),
				new BandLTE(38,  2570.0, 37750, 38249, 
					     2570.0, 37750, 38249, "EU", "TD 2600 IMT-E"),
				new BandLTE(39,  1880.0, 38250, 38649, 
					     1880.0, 38250, 38649, "China", "TD 1900+ DCS-IMT gap"), 
				new BandLTE(40,  2300.0, 38650, 39649, 
					     2300.0, 38650, 39649, "China", "TD 2300 S band"),  
				new BandLTE(41,  2496.0, 39650, 41589, 
					     2496.0, 39650, 41589, "Global", "TD 2600+ BRS (US)"),
				new BandLTE(42,  3400.0, 41590, 43589, 
					     3400.0, 41590, 43589, "Japan", "TD 3500 CBRS (EU, Japan)"),
				new BandLTE(43,  3600.0, 43590, 45589, 
					     3600.0, 43590, 45589, "Slovakia", "TD 3700 C band"),
				new BandLTE(44,  703.0, 45590, 46589, 
					     703.0, 45590, 46589, "APAC", "TD 700 APT"),
				new BandLTE(45,  1447.0, 46590, 46789, 
					     1447.0, 46590, 46789, "China", "TD 1500 L band"),
				new BandLTE(46,  5150.0, 46790, 54539, 
					     5150.0, 46790, 54539, "Global", "TD unlicensed"),
				new BandLTE(47,  5855.0, 54540, 55239, 
					     5855.0, 54540, 55239, "Global", "TD V2X"),
				new BandLTE(48,  3550.0, 55240, 56739, 
					     3550.0, 55240, 56739, "Global", "TD 3600 CBRS (US)"),
				new BandLTE(49,  3550.0, 56740, 58239, 
					     3550.0, 56740, 58239, "Global", "TD 3600r C band"),
				new BandLTE(50,  1432.0, 58240, 59089, 
					     1432.0, 58240, 59089, "", "TD 1500+ L band (EU)"),
				new BandLTE(51,  1427.0, 59090, 59139, 
					     1427.0, 59090, 59139, "", "TD 1500- L Band extension (EU)"),
				new BandLTE(52,  3300.0, 59140, 60139, 
					     3300.0, 59140, 60139, "", "TD 3300 C band"),
				new BandLTE(53,  2483.5, 60140, 60254, 
					     2483.5, 60140, 60254, "", "TD 2500 S band"),
				new BandLTE(65,   2110.0,  65536, 66435, 1920.0, 131072, 131971, 
					    "Global", "2100+ extended IMT"),
				new BandLTE(66,   2110.0,  66436, 67335, 1710.0, 131972, 132671,
					    "NAR", "AWS-3 extended AWS"),
				new BandLTE(67,   738.0,   67336, 67535,   0.0,  0,  0, 
					   "EMEA", "700 EU"),
			    new BandLTE(68,   753.0,   67536, 67835, 698.0,  132672, 132971, 
					   "EMEA", "700 ME"),
				new BandLTE(69,  2570.0,   67836, 68335,   0.0,  0,  0, 
					   "", "DL 2500 IMT-E"),
				new BandLTE(70,  1995.0,   68336, 68585, 1695.0, 132972, 133121, 
					   "NAR", "AWS-4 supplemental AWS"),
				new BandLTE(71,   617.0,   68586, 68935,  663.0, 133122, 133471, 
					   "NAR", "600 Digital Dividend (US)"),
				new BandLTE(72,   461.0,   68936, 68985,  451.0, 133472, 133521, 
					   "EMEA", "450 PMR/PAMR"),
				new BandLTE(73,   460.0,   68986, 69035,  450.0, 133522, 133571, 
					   "APAC", "450 PMR/APT"),
				new BandLTE(74,  1475.0,   69036, 69465, 1427.0, 133572, 134001, 
					   "NAR", "lower L-band (US)"),
			    new BandLTE(75,  1432.0,   69466, 70315,    0.0,  0,  0, 
					   "NAR", "DL 1500+ L-band (EU)"),
				new BandLTE(76,  1427.0,   70316, 70365,    0.0,  0,  0, 
					   "NAR", "DL 1500- L-band extension (EU)"),
				new BandLTE(85,   728.0,   70366, 70545,  698.0, 134002, 134181, 
					   "NAR", "700 a+ extended lower SMH"),
				new BandLTE(87,   420.0,   70546, 70595,  410.0, 134182, 134231, 
					   "EMEA", "410 PMR(APT)"),
			    new BandLTE(88,   422.0,   70596, 70645,  412.0, 134232, 134281, 
					   "EMEA", "410+ PMR(EU)")
			};

		// check both band number and earfcn are increasing
		for (int k=1; k<bands.length; k++) {
		    // Sequence errors are only logged. The DL search above depends on the ascending order
		    // of DL offsets.
		    if (bands[k].bandno <= bands[k-1].bandno) {
			Log.e("band setup", "sequence error band number band[" + k + "] "
				+ bands[k]);
		    }
		    // Zero low offsets are skipped, so SDL rows (UL 0..0) pass the UL check. The row after
		    // an SDL row is compared against a UL high of 0.
		    if (bands[k].NDLOffslow > 0 && bands[k].NDLOffslow < bands[k-1].NDLOffshigh) {
			Log.e("band setup", "sequence error DL offsets band[" + k + "] "
				+ bands[k]);
		    }
		    if (bands[k].NULOffslow > 0 && bands[k].NULOffslow < bands[k-1].NULOffshigh) {
			Log.e("band setup", "sequence error UL offsets band[" + k + "] "
				+ bands[k]);
		    }
		    
		}
		// The count message is logged only when CellTracker.DBG is set.
		if (CellTracker.DBG) {
			Log.i("band setup", "Have set up " + bands.length 
					+ " bands (4G LTE)");
		}
		return bands;
	}
	
	// definitions for binarySearch
	static class SortByDLEarfcn 
	    implements Comparator<BandLTE> {
	    /**
	     * Orders by DL low offset only, giving a negative, zero or positive result as Comparator
	     * requires. The probe's other fields are ignored.
	     */
	    public int compare(BandLTE b1, BandLTE b2) {
	    	return b1.NDLOffslow - b2.NDLOffslow;
	    }
	}
	
	static class SortByULEarfcn 
        implements Comparator<BandLTE> {
        /**
         * UL counterpart. SDL rows with NULOffslow 0 compare equal to each other and sort before
         * every band that has a UL range.
         */
        public int compare(BandLTE b1, BandLTE b2) {
        	return b1.NULOffslow - b2.NULOffslow;
        }
}
	
}
