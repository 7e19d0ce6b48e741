package com.lansabex.sdk.android.sh.common;

public enum FloorId {
	DEFAULT,
	COURTYARD,/*庭院*/
	BASEMENT,/*地下层*/
	FLOOR_FIRST,/*首层*/
	FLOOR_SECOND,/*二楼*/
	FLOOR_3TH,/*三楼*/
	FLOOR_4TH,/*四楼*/
	FLOOR_5TH,/*五楼*/
	FLOOR_6TH,/*六楼*/
	;

	public static FloorId parseId(int id) {
		// The id is the ordinal, so DEFAULT is 0 and FLOOR_6TH is 8; any other id throws
		// ArrayIndexOutOfBoundsException, and reordering the constants changes what each id means.
		return values()[id];
	}
}
