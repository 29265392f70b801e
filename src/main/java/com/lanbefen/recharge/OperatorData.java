/*
 * Builds the operator choices for prepaid, electricity, DTH and postpaid services and maps a
 * numeric operator id back to an icon. Each list method returns a new ArrayList of OperatorItem
 * whose first entry is the Select Operator prompt with code "-1", followed by operators carrying
 * their id as a string and an icon constant. getOperatorIcon takes the same ids as ints, so a
 * caller parses a list code before looking up its icon, and an id it does not know falls back to
 * one default image. Only the prepaid list is static; the other methods need an instance but read
 * no fields.
 */
package com.lanbefen.recharge;

import in.co.jalbetec.R;

import java.util.ArrayList;

public class OperatorData {

	 /**
	  * A single list shared by all code in the process through this public, non-final static
	  * field, so any caller can add to it or replace it.
	  */
	 public static ArrayList<Object> cachedItems;

	 static {
	     // Runs once when the class is initialised, so cachedItems is non-null before any static
	     // method here is called.
	     cachedItems = new ArrayList<>();
	 }

	 /**
	  * Static, so callers need no instance; each call builds and returns a new list, so changes a
	  * caller makes never reach later calls.
	  */
	 public static ArrayList<OperatorItem> getPrepaidOperators() {
	     ArrayList<OperatorItem> items = new ArrayList<>();
	     // Code "-1" marks the prompt row; getOperatorIcon(-1) matches no branch and returns the
	     // default image, not the icon used here.
	     items.add(new OperatorItem("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
	     items.add(new OperatorItem("AIRTEL", "2", R.drawable.ic_airtel));
	     items.add(new OperatorItem("IDEA", "6", R.drawable.ic_idea));
	     items.add(new OperatorItem("VODAFONE", "21", R.drawable.ic_vodafone));
	     items.add(new OperatorItem("JIO", "15", R.drawable.ic_jio));
	     // Codes "37" and "7" are two entries sharing one icon, and getOperatorIcon returns that
	     // same drawable for both 37 and 7.
	     items.add(new OperatorItem("BSNL SPECIAL", "37", R.drawable.ic_bsnl));
	     items.add(new OperatorItem("BSNL NORMAL", "7", R.drawable.ic_bsnl));
	     // Codes "1" and "39" likewise share an icon, which getOperatorIcon also returns for 1, 39
	     // and the postpaid code 31.
	     items.add(new OperatorItem("DOCOMO", "1", R.drawable.ic_docomo_svg));
	     items.add(new OperatorItem("DOCOMO SPECIAL", "39", R.drawable.ic_docomo_svg));

	     return items;
	 }


    /**
     * Instance method even though it reads no instance state; like the prepaid list it returns a
     * new list headed by the "-1" prompt, and here every entry uses a mipmap icon.
     */
    public ArrayList<OperatorItem> getElectricityOperators() {
        ArrayList<OperatorItem> items = new ArrayList<>();

        items.add(new OperatorItem("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
        // Entries hold their codes as strings; a caller converting "11" with Integer.parseInt gets
        // 11, which getOperatorIcon maps to the same mipmap used here.
        items.add(new OperatorItem("Torrent Power - Ahmedabad", "11", R.mipmap.torrent));
        items.add(new OperatorItem("UTAR GUJRAT POWER", "12", R.mipmap.ugvcl));
        items.add(new OperatorItem("BEST UNDERTAKING - MUMBAI", "40", R.mipmap.best));
        items.add(new OperatorItem("MADHYA GUJARAT POWER", "47", R.mipmap.mpmkvvlbl));
        items.add(new OperatorItem("PASCHIM GUJARAT POWER", "48", R.mipmap.pgvcl));
        items.add(new OperatorItem("MSEDC", "49", R.mipmap.best));
        items.add(new OperatorItem("BEST UNDERTAKING - MUMBAI", "40", R.mipmap.best));
        // Code "53" is the last entry, so this list holds nine items in all, counting the prompt.
        items.add(new OperatorItem("DGVCL", "53", R.mipmap.dgvcl));

        return items;
    }

    /**
     * Returns a new list of seven items: the "-1" prompt followed by six entries, each with a
     * mipmap icon that getOperatorIcon also returns for the parsed code.
     */
    public ArrayList<OperatorItem> getDthOperators() {
        ArrayList<OperatorItem> items = new ArrayList<>();

        items.add(new OperatorItem("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
        items.add(new OperatorItem("AIRTEL DTH", "4", R.mipmap.airteltv));
        items.add(new OperatorItem("DISH TV", "28", R.mipmap.dishtv));
        // Code "30" maps to the same mipmap as id 17 in getOperatorIcon, so both ids show one
        // icon.
        items.add(new OperatorItem("SUN TV", "30", R.mipmap.sundirect));
        items.add(new OperatorItem("BIG TV", "29", R.mipmap.bigtv));
        items.add(new OperatorItem("TATA SKY", "5", R.mipmap.tatasky));
        items.add(new OperatorItem("Videocon D2H", "8", R.mipmap.videocon));

        return items;
    }

    /**
     * Returns a new list of six items: the prompt and five entries whose codes differ from the
     * prepaid codes but reuse the same drawables, for example "34" shares the icon of prepaid "2".
     */
    public ArrayList<OperatorItem> getPostpaidOperators() {
        ArrayList<OperatorItem> items = new ArrayList<>();

        items.add(new OperatorItem("Select Operator", "-1", R.mipmap.ic_shimmer_logo));
        items.add(new OperatorItem("AIRTEL POSTPAID", "34", R.drawable.ic_airtel));
        items.add(new OperatorItem("IDEA POSTPAID", "32", R.drawable.ic_idea));
        items.add(new OperatorItem("VODAFONE POSTPAID", "27", R.drawable.ic_vodafone));
        items.add(new OperatorItem("DOCOMO POSTPAID", "31", R.drawable.ic_docomo_svg));
        items.add(new OperatorItem("BSNL POSTPAID", "19", R.drawable.ic_bsnl));

        return items;
    }


    /**
     * Walks an if-else chain on the int id and returns at the first match; each id appears in at
     * most one branch, so branch order does not change the result. Several ids share an icon, and
     * unknown ids, including -1, 0 and other negatives, fall through to the default at the end.
     * Example: parsing the postpaid code "27" gives 27, which skips every branch until operatorId
     * == 27 and returns the same drawable as prepaid code 21.
     */
    public int getOperatorIcon(int operatorId) {

        // Ids 2, 66, 34 and 56 all return this same drawable, the one the prepaid and postpaid
        // lists give codes "2" and "34".
        if (operatorId == 2) {
            return R.drawable.ic_airtel;
        }else
            if (operatorId == 6) {
                return R.drawable.ic_idea;
            }else
                if (operatorId == 21) {
                    return R.drawable.ic_vodafone;
                }else
                    if (operatorId == 37) {
                        return R.drawable.ic_bsnl;
                    }else
                        if (operatorId == 7) {
                            return R.drawable.ic_bsnl;
                        }else
                            if (operatorId == 17) {
                                return R.mipmap.sundirect;
                            }else
                                if (operatorId == 1) {
                                    return R.drawable.ic_docomo_svg;
                                }else
                                    if (operatorId == 39) {
                                        return R.drawable.ic_docomo_svg;
                                    }else
                                        if (operatorId == 15 || operatorId == 60) {
                                            return R.drawable.ic_jio;
                                        }else
                                            if (operatorId == 36 || operatorId == 25) {
                                                return R.drawable.operater;
                                            }else
                                                if (operatorId == 4) {
                                                    return R.mipmap.airteltv;
                                                }else
                                                    if (operatorId == 28) {
                                                        return R.mipmap.dishtv;
                                                    }else
                                                        if (operatorId == 30) {
                                                            return R.mipmap.sundirect;
                                                        }else
                                                            if (operatorId == 29) {
                                                                return R.mipmap.bigtv;
                                                            }else
                                                                if (operatorId == 5) {
                                                                    return R.mipmap.tatasky;
                                                                }else
                                                                    if (operatorId == 8) {
                                                                        return R.mipmap.videocon;
                                                                    }else
                                                                        if (operatorId == 66) {
                                                                            return R.drawable.ic_airtel;
                                                                        }else
                                                                                if (operatorId == 11) {
                                                                                    return R.mipmap.torrent;
                                                                                }else
                                                                                    if (operatorId == 12) {
                                                                                        return R.mipmap.ugvcl;
                                                                                    }else
                                                                                        if (operatorId == 40) {
                                                                                            return R.mipmap.best;
                                                                                        }else
                                                                                            if (operatorId == 47) {
                                                                                                return R.mipmap.mpmkvvlbl;
                                                                                            }else
                                                                                                if (operatorId == 48) {
                                                                                                    return R.mipmap.pgvcl;
                                                                                                }else
                                                                                                    if (operatorId == 49) {
                                                                                                        return R.mipmap.msedcl;
                                                                                                    }else
                                                                                                        if (operatorId == 50) {
                                                                                                            return R.mipmap.pspcl;
                                                                                                        }else
                                                                                                            if (operatorId == 53) {
                                                                                                                return R.mipmap.dgvcl;
                                                                                                            }else
                                                                                                                if (operatorId == 68) {
                                                                                                                    return R.mipmap.uppcl;
                                                                                                                }else
                                                                                                                    if (operatorId == 69) {
                                                                                                                        return R.mipmap.tatapower;
                                                                                                                    }else
                                                                                                                        if (operatorId == 70) {
                                                                                                                            return R.mipmap.mppkvvi;
                                                                                                                        }else
                                                                                                                            if (operatorId == 71) {
                                                                                                                                return R.mipmap.uppcl;
                                                                                                                            }else
                                                                                                                                if (operatorId == 34) {
                                                                                                                                    return R.drawable.ic_airtel;
                                                                                                                                }else
                                                                                                                                    if (operatorId == 32) {
                                                                                                                                        return R.drawable.ic_idea;
                                                                                                                                    }else
                                                                                                                                        if (operatorId == 27) {
                                                                                                                                            return R.drawable.ic_vodafone;
                                                                                                                                        }else
                                                                                                                                            if (operatorId == 31) {
                                                                                                                                                return R.drawable.ic_docomo_svg;
                                                                                                                                            }else
                                                                                                                                                if (operatorId == 19) {
                                                                                                                                                    return R.drawable.ic_bsnl;
                                                                                                                                                }else
                                                                                                                                                    if (operatorId == 56) {
                                                                                                                                                        return R.drawable.ic_airtel;
                                                                                                                                                    }else
                                                                                                                                                        if (operatorId == 55) {
                                                                                                                                                            return R.drawable.ic_idea;
                                                                                                                                                        }else
                                                                                                                                                            if (operatorId == 54) {
                                                                                                                                                                return R.drawable.ic_vodafone;
                                                                                                                                                            }else
                                                                                                                                                                if (operatorId == 61) {
                                                                                                                                                                    return R.mipmap.indianoil;
                                                                                                                                                                }else
                                                                                                                                                                    if (operatorId == 62) {
                                                                                                                                                                        return R.mipmap.bharatgas;
                                                                                                                                                                    }else
                                                                                                                                                                        if (operatorId == 63) {
                                                                                                                                                                            return R.mipmap.hpgas;
                                                                                                                                                                        }else
                                                                                                                                                                            if (operatorId == 64) {
                                                                                                                                                                                return R.mipmap.aegoninsurance;
                                                                                                                                                                            }else
                                                                                                                                                                                if (operatorId == 65) {
                                                                                                                                                                                    return R.mipmap.bajajalliance;
                                                                                                                                                                                }else
                                                                                                                                                                                    if (operatorId == 72) {
                                                                                                                                                                                        return R.mipmap.magma;
                                                                                                                                                                                    }else
                                                                                                                                                                                        if (operatorId == 67) {
                                                                                                                                                                                            return R.mipmap.aviva;
                                                                                                                                                                                        }

        // Reached for any id no branch matched, such as -1 from a prompt row, 0, or 99; ids 36 and
        // 25 also return this value above.
        return R.drawable.operater;
    }
}
