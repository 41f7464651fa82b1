package com.dradelio.raapi;

/**
 * Device type plus sub type.
 *
 * Do double check any of these codes if using this library !!
 *
 */
public enum CanType {
    UNKNOWN(0), 
    Bridge(1), 
    /**
     * Shares type 1 with Bridge, so the type number alone cannot tell them apart.
     */
    WIRED_BRIDGE(1),
    // 2 is wallplate, sub types
    WIRED_WALLPLATE_LEGACY(2, 7),
    WIRED_WALLPLATE(2, 10),
    WCM2B(2, 11),
    
    // 3 is wired canlink
    WIRED_CANLINK(3),

    // 4 is BOOST
    WIRED_BOOST(4, 0),
    WIRED_WRB100(4, 1),

    // 5 is DMX
    WSR_DMX(5, 1),
    WMR_DMX(5, 4),
    WIRED_DMX(5, 0),
    WIRED_DMX_ALT(5, 32),

    // 6 is RTC Chip
    WIRED_RTC(6),

    // 7 is WICUB
    WIRED_WICUB(7),

    //8 is RAK4R (wired RGB)
    WIRED_RAK4R(8),
    
    //9 is WIVFR
    WIRED_WIVFR(9, 10),
    WIRED_WIVFR2(9, 11),
    WIRED_WCMD(9, 20),
    // 10 is PIR
    WIRED_PIR(10),
    // 11 is PLM, there are no subtypes
    WIRED_PLM(11),

    // 12 is DALI
    WIRED_DALI(12),

    // 13 is WIRED REP
    WIRED_REP(13, 1),

    // 14 is WLED Wired case
    WIRED_WLED_CV4(14, 4),
    WIRED_WLED_CV1(14, 1),
    WIRED_WLED_CC1(14, 129),

    // ********* WIRELESS TYPES ********************
    // 64 is RC
    RCI_4L(64, 1),
   
    RCI_7M(64, 2),

    // 65 is RNC, sub for type
    RNC_XXX(65, 1),

    RSR_DALI(66, 1),

    // 67 is RS
    RSR_DMX(67, 1),
    RMR_DMX(67, 4),

    // 68 is R AVFR
    RAVFR_2(68, 1),

    RAMPI(128, 1);

    private final int type;
    private final int subType;

    /**
     * Types without a subtype store -1 internally.
     */
    CanType(int type) {
        this.type = type;
        this.subType = -1;
    }

    CanType(int type, int subtype) {
        this.type = type;
        this.subType = subtype;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null rather than -1 for types built without a subtype, so callers must check for
     * null before unboxing.
     */
    public Integer getSubType() {
        if (subType<=-1) return null;
        return subType;
    }
}
