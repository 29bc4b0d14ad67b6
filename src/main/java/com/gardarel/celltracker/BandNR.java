/*
 * Holds a table of 5G NR frequency bands and converts between channel numbers (NRARFCN) and
 * carrier frequencies in MHz. The static setup builds every band once, and each constructor logs
 * where a table ARFCN does not match the one computed from its frequency. A lookup scans that
 * table in order, downlink ranges before uplink ranges, and returns the first band whose inclusive
 * range holds the channel. The frequency methods then map the channel's offset within that range
 * linearly onto the wanted direction's frequency range. The shared static table is built on the
 * first call to band(int), frequencyUL or frequencyDL and reused after that.
 */
package com.gardarel.celltracker;

import android.util.Log;

import java.util.Comparator;

/**
 * One row of the band table; range fields a constructor does not set keep their default 0.
 */
public class BandNR {

    /**
     * setup logs an error when numbers are not strictly ascending in table order.
     */
    public int bandno;
    public String name;
    public int type; // FDD, TDD, SDL or SUL

    public double BW; // bandwidth (MHz)
    public int DFraster; // KHz
    public int Nrefstep; // NRARFCN step

    // downlink
    public double FDLlow, FDLhigh; // MHz
    public int NrDLlow, NrDLhigh; // ARFCN downlink low, high

    // uplink, copied from downlink for TDD
    public double FULlow, FULhigh; // MHz
    public int NrULlow, NrULhigh; // ARFCN
    /**
     * Negative where uplink lies above downlink, e.g. band 14 has downlink 758 and uplink 788, so
     * -30.
     */
    public int spacing; // duplex spacing (MHz)

    public String region;
    public double release;

    /**
     * These values of type select the branches in type(), isFDD(), isTDD() and the checks in the
     * constructors.
     */
    static final int FDD=1, TDD=2, SDL=3, SUL=4; // SUL - supplementary uplink, SDL - supplementary downlink
    /**
     * Filled lazily by the static lookups; array order decides which of several overlapping bands
     * a lookup returns.
     */
    static BandNR[] bands;

    /**
     * Start frequency of the highest raster range, which nrefOffhigh numbers.
     */
    static final double freqOffhigh=24250.08; // MHz
    static final int freqOffmid=3000; // MHz
    /**
     * First ARFCN of the middle (3000 MHz) and high ranges; below nrefOffmid the raster starts at
     * 0 MHz.
     */
    static final int nrefOffmid=600000, nrefOffhigh=2016667; // ARFCN
    /**
     * Raster step in kHz per ARFCN for the low, middle and high ranges; frequency() divides by
     * 1000 to get MHz.
     */
    static final int deltaFlow=5, deltaFmid=15, deltaFhigh=60; // KHz

    // full band specification, including spacing
    public BandNR(int bandno, String name, int type, int DFraster, int Nrefstep,
                  double FDLlow, int NrDLlow, double FDLhigh, int NrDLhigh, double BW,
                  int FULlow, int NrULlow, int FULhigh, int NrULhigh, int spacing,
                  String region, double release) {
        this.bandno= bandno;
        this.name= name;
        this.type= type;
        this.DFraster= DFraster;
        this.Nrefstep= Nrefstep;
        this.FDLlow= FDLlow;
        this.NrDLlow= NrDLlow;
        this.FDLhigh= FDLhigh;
        this.NrDLhigh= NrDLhigh;
        this.BW= BW;
        this.FULlow= FULlow;
        this.NrULlow= NrULlow;
        this.FULhigh= FULhigh;
        this.NrULhigh= NrULhigh;
        this.spacing= spacing;
        this.region= region;
        this.release= release;

        // Each check only logs; the object is still built with the given values.
        if(type != FDD) Log.e("BandNR constructor", "ERROR: wrong type "+type+" not FDD "+this);
        if(NrDLhigh < NrDLlow) Log.e("BandNR constructor", "ERROR: band specification NrDL "+this);
        if(NrULhigh < NrULlow) Log.e("BandNR constructor", "ERROR: band specification NrUL "+this);

        // Logs only when the table value exceeds the computed one, e.g. band 1: nrarfcn(2110.0) =
        // 1000*2110/5 = 422000, equal to NrDLlow, so nothing is logged.
        if(NrDLlow-nrarfcn(FDLlow) > 0) Log.e("BandNR constructor", "NrDLlow "+NrDLlow+" "+nrarfcn(FDLlow)+" band "+bandno);
        if(NrDLhigh-nrarfcn(FDLhigh) > 0) Log.e("BandNR constructor", "NrDLhigh "+NrDLhigh+" "+nrarfcn(FDLhigh)+" band "+bandno);

        if(NrULlow-nrarfcn(FULlow) > 0) Log.e("BandNR constructor", "NrULlow "+NrULlow+" "+nrarfcn(FULlow)+" band "+bandno);
        if(NrULhigh-nrarfcn(FULhigh) > 0) Log.e("BandNR constructor", "NrULhigh "+NrULhigh+" "+nrarfcn(FULhigh)+" band "+bandno);
    }

    // no uplink specification, spacing = 0
    public BandNR(int bandno, String name, int type, int DFraster, int Nrefstep,
                  double FDLlow, int NrDLlow, double FDLhigh, int NrDLhigh, double BW,
                  String region, double release) {
        this.bandno= bandno;
        this.name= name;
        this.type= type;
        this.DFraster= DFraster;
        this.Nrefstep= Nrefstep;
        this.FDLlow= FDLlow;
        this.NrDLlow= NrDLlow;
        this.FDLhigh= FDLhigh;
        this.NrDLhigh= NrDLhigh;
        this.BW= BW;
        // TDD copies the downlink range to uplink so bandUL and frequencyUL also work for it; an
        // SDL band keeps uplink at 0, which frequencyUL detects as NrULhigh == NrULlow.
        if(type == TDD) {
          FULlow= FDLlow;
          NrULlow= NrDLlow;
          FULhigh= FDLhigh;
          NrULhigh= NrDLhigh;
        }
        this.spacing= 0;

        this.region= region;
        this.release= release;

        if(type != TDD && type != SDL) Log.e("BandNR constructor", "ERROR: wrong type "+type+" not TDD or SDL "+this);
        if(NrDLhigh < NrDLlow) Log.e("BandNR constructor", "ERROR: band specification NrDL "+this);

        // Allows one ARFCN either way for truncation, e.g. band 48: 1000*(3550-3000)/15 + 600000 =
        // 636666.67 truncates to 636666, one below the table's 636667.
        if(Math.abs(NrDLlow-nrarfcn(FDLlow)) > 1) Log.e("BandNR constructor", "NrDLlow "+NrDLlow+" "+nrarfcn(FDLlow)+" band "+bandno);
        if(Math.abs(NrDLhigh-nrarfcn(FDLhigh)) > 1) Log.e("BandNR constructor", "NrDLhigh "+NrDLhigh+" "+nrarfcn(FDLhigh)+" band "+bandno);
    }

    // SUL specification: no downlink specification
    public BandNR(int bandno, String name, int type, int DFraster, int Nrefstep,
                  double BW, double FULlow, int NrULlow, double FULhigh, int NrULhigh,
                  String region, double release) {
        if(type != SUL) Log.e("BandNR constructor", "wrong type "+type+" not SUL");

        this.bandno= bandno;
        this.name= name;
        this.type= type;
        this.DFraster= DFraster;
        this.Nrefstep= Nrefstep;
        
        // Downlink fields keep their default 0 here.
        this.BW= BW;
        this.FULlow= FULlow;
        this.NrULlow= NrULlow;
        this.FULhigh= FULhigh;
        this.NrULhigh= NrULhigh;
        this.spacing= 0;

        this.region= region;
        this.release= release;

        if(type != SUL) Log.e("BandNR constructor", "wrong type "+type+" not SUL "+this);
        if(NrULhigh < NrULlow) Log.e("BandNR constructor", "ERROR: band specification NrUL "+this);

        // Same one-ARFCN tolerance as for TDD and SDL bands.
        if(Math.abs(NrULlow-nrarfcn(FULlow)) > 1) Log.e("BandNR constructor", "NrULlow "+NrULlow+" "+nrarfcn(FULlow)+" band "+bandno);
        if(Math.abs(NrULhigh-nrarfcn(FULhigh)) > 1) Log.e("BandNR constructor", "NrULhigh "+NrULhigh+" "+nrarfcn(FULhigh)+" band "+bandno);
    }

    /**
     * Linear scan with inclusive bounds; overlapping bands resolve by table order, e.g. 422000
     * lies in both band 1 and band 65 and band 1 is returned. Null when nothing matches.
     */
    public static BandNR bandDL(BandNR[] bands, int nrarfcn) {
        for(BandNR band: bands) {
            if(nrarfcn < band.NrDLlow || nrarfcn > band.NrDLhigh) continue;
            return band;
        }
        return null;
    }

    /**
     * Same scan as bandDL over the uplink ranges.
     */
    public static BandNR bandUL(BandNR[] bands, int nrarfcn) {
        for(BandNR band: bands) {
            if(nrarfcn < band.NrULlow || nrarfcn > band.NrULhigh) continue;
            return band;
        }
        return null;
    }

    // search downlink ranges first, then uplink ranges
    static public BandNR band(BandNR[] bands, int nrarfcn) {
        BandNR band= bandDL(bands, nrarfcn);
        if(band != null) return band;
        band= bandUL(bands, nrarfcn);
        if(band != null) return band;
        Log.e("band", "ERROR: NRARFCN "+nrarfcn+" not in table");
        return null;
    }

    /**
     * Builds the shared table on first use, then delegates to the array version.
     */
    static public BandNR band(int nrarfcn) {
        if(bands == null) bands= BandNR.setup();
        return band(bands, nrarfcn);
    }

    static public double frequencyUL(int nrarfcn) {

        if(bands == null) bands= BandNR.setup();
        BandNR band= BandNR.band(bands, nrarfcn);
        if(band == null) return 0; // ERROR in BandNR.band: NRARFCN not in table
        if(band.NrULhigh == band.NrULlow) return 0; // no uplink range, as in SDL band n29

        // MHz per ARFCN across the uplink range; for band 1 that is 60 / 12000 = 0.005. The int
        // divisor still gives double division.
        double FUL= (band.FULhigh - band.FULlow) / (band.NrULhigh - band.NrULlow);

        // A downlink channel is mapped to the paired uplink frequency at the same offset, e.g.
        // band 1, 428000: 1920 + (428000-422000)*0.005 = 1950 MHz. For TDD the ranges are equal,
        // so the result is the downlink frequency.
        if(nrarfcn >= band.NrDLlow && nrarfcn <= band.NrDLhigh) {
            return band.FULlow + (nrarfcn - band.NrDLlow) * FUL;
        } else if(nrarfcn >= band.NrULlow && nrarfcn <= band.NrULhigh) {
            // An uplink channel uses its own offset from NrULlow.
            return band.FULlow + (nrarfcn - band.NrULlow) * FUL;
        } else {
            Log.e("frequencyUL", "ERROR: request "+nrarfcn+" "+band);
            return 0;
        }
    }

    static public double frequencyDL(int nrarfcn) {

        if(bands == null) bands= BandNR.setup();
        BandNR band= BandNR.band(bands, nrarfcn);
        if(band == null) return 0; // ERROR in BandNR.band: NRARFCN not in table

        // MHz per ARFCN across the downlink range; for band 1, 60 / 12000 = 0.005.
        double FDL= (band.FDLhigh - band.FDLlow) / (band.NrDLhigh - band.NrDLlow);

        // E.g. 428000 in band 1: 2110 + 6000*0.005 = 2140 MHz.
        if(nrarfcn >= band.NrDLlow && nrarfcn <= band.NrDLhigh) {
            return band.FDLlow + (nrarfcn - band.NrDLlow) * FDL;
        } else if(nrarfcn >= band.NrULlow && nrarfcn <= band.NrULhigh) {
            // An uplink channel maps to the downlink frequency at the same offset from NrULlow.
            return band.FDLlow + (nrarfcn - band.NrULlow) * FDL;
        } else {
            Log.e("frequencyDL", "ERROR: request "+nrarfcn+" "+band);
            return 0;
        }
    }

    /**
     * Raster formula for a channel number, chosen by its range, e.g. 620000 is in the middle
     * range: 3000 + 15*(620000-600000)/1000 = 3300 MHz; 2016667 gives 24250.08.
     */
    static double frequency(int nref) {
        double freq;
        if(nref < nrefOffmid) freq= (double) deltaFlow*nref/1000.0;
        else if(nref < nrefOffhigh) freq= freqOffmid + (double) deltaFmid*(nref-nrefOffmid)/1000.0;
        else freq= freqOffhigh + (double) deltaFhigh*(nref-nrefOffhigh)/1000.0;

        return freq;
    }

    /**
     * Inverse of frequency(); the int cast truncates, so a frequency between raster points gives
     * the channel below, e.g. 24250.0 is below freqOffhigh, so it gives 1000*21250/15 + 600000 =
     * 2016666.67, truncated to 2016666.
     */
    static int nrarfcn(double freq) {
        int nref;
        if(freq < freqOffmid) nref= (int) (1000.0*freq/deltaFlow);
        else if(freq < freqOffhigh) nref= (int) (1000.0 * (freq-freqOffmid)/deltaFmid + nrefOffmid);
        else nref= (int) (1000.0 * (freq-freqOffhigh)/deltaFhigh + nrefOffhigh);

        return nref;
    }

    @Override
    public String toString() {
        // Uplink and downlink are both printed even where a constructor left one of them at 0.
        return "Band N"+bandno+" "+type()+" freq_DL_low "+FDLlow+" freq_DL_high "+FDLhigh+
                " N_DL_low "+NrDLlow+" N_DL_high "+NrDLhigh+" freq_UL_low "+FULlow+" freq_UL_high "+FULhigh+
                " N_UL_Offs_low "+NrULlow+" N_UL_Offs_high "+NrULhigh+" "+region+" "+name;
    }

    /**
     * Exact, case-sensitive match, so "APAC,EU" or an empty region gives false.
     */
    public boolean isChina() {
        return this.region.equals("China");
    }

    /**
     * Exact match; entries stored as "Global " with a trailing space give false.
     */
    public boolean isGlobal() {
        return this.region.equals("Global");
    }

    public boolean isFDD() {
        return this.type == FDD;
    }

    public boolean isTDD() {
        return this.type == TDD;
    }

    /**
     * Any value other than the four type constants yields "ERROR".
     */
    public String type() {
        String s;
        switch (this.type) {
            case FDD: s= "FDD"; break;
            case TDD: s= "TDD"; break;
            case SDL: s= "SDL"; break;
            case SUL: s= "SUL"; break;
            default: s= "ERROR";
        }
        return s;
    }

    // type 1: 5G NR Frequency Division Duplexing (FDD) (paired spectrum)
    // type 2: 5G NR Time Division Duplexing (TDD) (unpaired spectrum)
  // type 3: downlink-only (unpaired spectrum, Supplementary Downlink SDL)
  // type 4: uplink-only (unpaired spectrum, Supplementary Uplink SUL)

  public static BandNR[] setup() {

    // Order matters: lookups return the first match, so where ranges overlap the lower band number
    // wins. Constructor arguments follow the header comment below; TDD and SDL rows omit the
    // uplink and spacing, and SUL rows put BW before the uplink range.
    BandNR[] bands= new BandNR[] {
        // band number, band/region name, FDD/TDD, frequency step, NRARFCN step,
        //  FDL_low, NDL_offs, FDL_high, N_DL_high, BW, FUL_low, NUP_offs, FUL_high, NUP_high, spacing, region, release
        new BandNR(1, "2100", FDD, 100, 20, 2110.0, 422000, 2170.0, 434000, 60.0, 1920, 384000, 1980, 396000, 190, "Global", 15.0),
        new BandNR(2, "1900 PCS", FDD, 100, 20, 1930.0, 386000, 1990.0, 398000, 60.0, 1850, 370000, 1910, 382000, 80, "NAR", 15.0),

        new BandNR(3, "1800", FDD, 100, 20, 1805.0, 361000, 1880.0, 376000, 75.0, 1710, 342000, 1785, 357000, 95, "Global", 15.0),
        new BandNR(5, "850", FDD, 100, 20, 869.0, 173800, 894.0, 178800, 25.0, 824, 164800, 849, 169800, 45, "Global", 15.0),
        new BandNR(7, "2600", FDD, 100, 20, 2620.0, 524000, 2690.0, 538000, 70, 2500, 500000, 2570, 514000, 120, "EMEA", 15.0),

        new BandNR(8, "900", FDD, 100, 20, 925.0, 185000, 960.0, 192000, 35.0, 880, 176000, 915, 183000, 45, "Global", 15.0),
        new BandNR(12, "700 a", FDD, 100, 20, 729.0, 145800, 746.0, 149200, 17.0, 699, 139800, 716, 143200, 30, "NAR", 15.2),
        new BandNR(14, "700 PS", FDD, 100, 20, 758.0, 151600, 768.0, 153600, 10.0, 788, 157600, 798, 159600, -30, "NAR", 16.0),
        new BandNR(18,"800 lower", FDD, 100, 20, 860.0, 172000, 875.0, 175000, 15.0, 815, 163000, 830, 166000, 45, "Japan", 16.0),

        new BandNR(20, "800", FDD, 100, 20, 791.0, 158200, 821.0, 164200, 30.0, 832, 166400, 862, 172400, -41, "EMEA", 15.0),

        new BandNR(25,"1900+", FDD, 100, 20, 1930.0, 386000, 1995.0, 399000, 65.0, 1850, 370000, 1915, 383000, 80 ,"NAR", 15.2),
        new BandNR(26, "850", FDD, 100, 20, 859.0, 171800, 894.0, 178800, 35.0, 814, 162800, 849, 169800, 45, "NAR", 16.3),
        new BandNR(28, "700 APT", FDD, 100, 20, 758.0, 151600, 803.0, 160600, 45.0, 703, 140600, 748, 149600, 55, "APAC,EU", 15.0),
        // band 29 is a SDL
        new BandNR(29, "700 d", SDL, 100, 20, 717.0, 143400, 728.0, 145600, 11.0, "NAR", 16.1),
        new BandNR(30, "2300 WCS", FDD, 100, 20, 2350.0, 470000, 2360.0, 472000, 10.0, 2305, 461000, 2315, 463000, 45, "NAR", 16.0),
        new BandNR(34,"TD 2000", TDD, 100, 20, 2010.0, 402000, 2025.0, 405000, 15.0, "EMEA", 15.2),
        new BandNR(38,"TD 2600", TDD, 100, 20,2570.0, 514000, 2620.0, 524000, 50.0, "EMEA", 15.0),
        new BandNR(39,"TD 1900+", TDD, 100, 20, 1880.0, 376000, 1920.0, 384000, 40.0, "China", 15.2),
        new BandNR(40,"TD 2300", TDD, 100, 20, 2300.0, 460000, 2400.0, 480000, 100.0, "APAC",15.2),

      new BandNR(41,"TD 2600+", TDD, 15, 3, 2496.0, 499200, 2690.0, 537999, 194.0, "Global", 15.0),
        new BandNR(46,"TD Unlicensed", TDD, 15, 1, 5150.0, 743333, 5925.0, 795000, 775.0, "Global", 16.5),
        new BandNR(48,"TD 3600", TDD, 15, 1, 3550.0, 636667, 3700.0, 646666, 150.0, "Global", 16.0),
        new BandNR(50,"TD 1500", TDD, 100, 20,1432.0, 286400, 1517.0, 303400, 85.0, "", 15.3), // no region given
        new BandNR(51,"TD 1500", TDD, 100, 20,1427.0, 285400, 1432.0, 286400, 5.0, "", 15.0), // no region given

        new BandNR(53,"TD 2500", TDD, 100, 20,2483.5, 496700, 2495.0, 499000, 11.5, "", 16.3), // no region given

        new BandNR(65,"2100+", FDD, 100, 20, 2110.0, 422000, 2200.0, 440000, 90.0, 1920, 384000, 2010, 402000, 190, "Global", 16.0),
        new BandNR(66,"AWS-3", FDD, 100, 20, 2110.0, 422000, 2200.0, 440000, 900070.0, 1710, 342000, 1780, 356000, 400, "NAR", 15.0),
        new BandNR(70,"AWS-4", FDD, 100, 20, 1995.0, 399000, 2020.0, 404000, 250015.0, 1695, 339000, 1710, 342000, 300, "NAR", 15.0),
        new BandNR(71,"600", FDD, 100, 20, 617.0, 123400, 652.0, 130400, 35.0, 663, 132600, 698, 139600, -46, "NAR", 15.0),
        new BandNR(74,"L-band", FDD, 100, 20, 1475.0, 295000, 1518.0, 303600, 43.0, 1427, 285400, 1470, 294000, 48, "EMEA", 15.3),
        new BandNR(75,"DL 1500+", SDL, 100, 20, 1432.0, 286400, 1517.0, 303400, 85.0, "NAR", 15.0),
        new BandNR(76,"DL 1500-", SDL, 100, 20, 1427.0, 285400, 1432.0, 286400, 5.0, "NAR", 15.0),
      
        new BandNR(77,"TD 3700", TDD, 15, 1, 3300.0, 620000, 4200.0, 680000, 900.0, "", 15.0),
        new BandNR(78,"TD 3500", TDD, 15, 1, 3300.0, 620000, 3800.0, 653333, 500.0, "", 15.0),
        new BandNR(79,"TD 4700", TDD, 15, 1, 4400.0, 693334, 5000.0, 733333, 600.0, "", 15.0),

        new BandNR(80, "UL 1800", SUL, 100, 20, 75.0, 1710.0, 342000, 1785.0, 357000, "Global", 15.0),
        new BandNR(81, "UL 900", SUL, 100, 20, 35.0, 880.0, 176000, 915.0, 183000, "Global", 15.0),
        new BandNR(82, "UL 800", SUL, 100, 20, 30.0, 832.0, 166400, 862.0, 172400, "EMEA", 15.0),
        new BandNR(83, "UL 700", SUL, 100, 20, 45.0, 703.0, 140600, 748.0, 149600, "APAC,EU", 15.0),
        new BandNR(84, "UL 2100", SUL, 100, 20, 60.0, 1920.0, 384000, 1980.0, 396000, "Global", 15.0),
        new BandNR(86, "UL AWS", SUL, 100, 20, 70.0, 1710.0, 342000, 1780.0, 356000, "NAR", 15.2),
        new BandNR(89, "UL 850", SUL, 100, 20, 25.0, 824.0, 164800, 849.0, 169800, "NAR", 16.1),

        new BandNR(90,"TD 2600+", TDD, 15, 3, 2496.0, 499200, 2690.0, 537999, 194.0, "Global", 16.0),
        new BandNR(91,"FD 1500-", FDD, 100, 20, 1427.0, 285400, 1432.0, 286400, 5030.0, 832, 166400, 862, 172400, 595, "NAR", 16.2),
        new BandNR(92,"FD 1500+", FDD, 100, 20, 1432.0, 286400, 1517.0, 303400, 850030.0, 832, 166400, 862, 172400, 600, "NAR", 16.2),
        new BandNR(93,"FD 1500-", FDD, 100, 20, 1427.0, 285400, 1432.0, 286400, 50035.0, 880, 176000, 915, 183000, 547, "NAR", 16.2),
        new BandNR(94,"FD 1500+", FDD, 100, 20, 1432.0, 286400, 1517.0, 303400, 850035.0, 880, 176000, 915, 183000, 552, "NAR", 16.2),
        new BandNR(95,"UL 2000", SUL, 100, 20, 15.0, 2010.0, 402000, 2025.0, 405000, "China", 16.2),
        new BandNR(96,"TD 6500", TDD, 15, 1, 5925.0, 795000, 7125.0, 875000, 1200.0, "NAR", 16.5),

        new BandNR(257,"28 GHz", TDD, 60, 1, 26500.0, 2054166, 29500.0, 2104165, 3000.0, "Global ", 15.1),
        new BandNR(258,"26 GHz", TDD, 60, 1, 24250.0, 2016667, 27500.0, 2070832, 3250.0, "Global ", 15.1),
        new BandNR(259,"41 GHz", TDD, 60, 1, 39500.0, 2270832, 43500.0, 2337499, 4000.0, "Global ", 16.4),
        new BandNR(260,"39 GHz", TDD, 60, 1, 37000.0, 2229166, 40000.0, 2279165, 3000.0, "Global ", 15.1),
        new BandNR(261,"28 GHz US", TDD, 60, 1, 27500.0, 2070833, 28350.0, 2084999, 850.0, "NAR", 15.2)
    };

      // check table
      for(int k= 1; k < bands.length; ++k) {
          BandNR band= bands[k];
          // Only logs a row out of sequence; the table is returned unchanged.
          if(band.bandno <= bands[k-1].bandno) // numbers must be ascending
              Log.e("BandNR setup", "sequence error band number band["+k+"] "+band);
      }

    // Debug log, only when CellTracker.DBG is set.
    if(CellTracker.DBG) Log.i("BandNR setup", "Have set up "+bands.length+" bands (5G NR)");

      return bands;
  }

  /**
   * Orders bands by their lowest downlink channel; bands without a downlink range have 0 and sort
   * first.
   */
  static class SortByDL implements Comparator<BandNR> {
      @Override
      public int compare(BandNR a, BandNR b) {
        // Subtraction cannot overflow here, since table channel numbers are non-negative and below
        // about 2.4 million.
        return a.NrDLlow - b.NrDLlow;
      }
  }

    static final boolean sortOnDLFlag= false;

    }
