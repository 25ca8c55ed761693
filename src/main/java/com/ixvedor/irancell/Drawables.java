/*
 * Declares drawable resource ids as named int constants with literal values. The class is final
 * and has only static fields, so it is never instantiated and is read only through its constant
 * names. The values are the ids aapt gives these drawables, which it numbers in alphabetical order
 * of name.
 */
package com.ixvedor.irancell;

/**
 * Wrapper for list of drawable IDs used in the application
 */
public final class Drawables {

	public static final int prepaid = 2130837552;

	public static final int postpaid = 2130837551;

	public static final int irancell = 2130837515;

	public static final int icon = 2130837514;

	public static final int confirm = 2130837513;

	public static final int button = 2130837512;

	public static final int btn_yellow = 2130837511;

	public static final int btn_selected = 2130837510;

	public static final int btn_red = 2130837509;

	public static final int btn_blue = 2130837508;

	public static final int btn = 2130837507;

	public static final int blue = 2130837506;

	public static final int basket_logo = 2130837505;

	public static final int about = 2130837504;

	public static final int yellow = 2130837554;

	public static final int red = 2130837553;

	public static final int no = 2130837516;

	public static final int yes = 2130837555;

	/**
	 * The p-numbered constants are not in order of their values: p9 down to p4 hold larger values
	 * than p34, and p2 sits between p19 and p20. A p id therefore cannot be computed from its
	 * number by adding an offset.
	 */
	public static final int p34 = 2130837544;

	public static final int p33 = 2130837543;

	public static final int p32 = 2130837542;

	public static final int p31 = 2130837541;

	public static final int p30 = 2130837540;

	public static final int p29 = 2130837538;

	public static final int p28 = 2130837537;

	public static final int p27 = 2130837536;

	public static final int p26 = 2130837535;

	public static final int p25 = 2130837534;

	public static final int p24 = 2130837533;

	public static final int p23 = 2130837532;

	public static final int p22 = 2130837531;

	public static final int p21 = 2130837530;

	public static final int p20 = 2130837529;

	public static final int p19 = 2130837527;

	public static final int p18 = 2130837526;

	public static final int p17 = 2130837525;

	public static final int p16 = 2130837524;

	public static final int p15 = 2130837523;

	public static final int p14 = 2130837522;

	public static final int p13 = 2130837521;

	public static final int p12 = 2130837520;

	public static final int p11 = 2130837519;

	public static final int p10 = 2130837518;

	public static final int p9 = 2130837550;

	public static final int p8 = 2130837549;

	public static final int p7 = 2130837548;

	public static final int p6 = 2130837547;

	public static final int p5 = 2130837546;

	public static final int p4 = 2130837545;

	public static final int p2 = 2130837528;

	public static final int p3 = 2130837539;

	public static final int p1 = 2130837517;
}
