/*
 * Build-wide constants: package id, app id, version name and numeric build number, a 540 by 960
 * design resolution, and the store page addresses used for sharing and review.
 */
package com.renvevo.Assist;

public final class B {
	public final static String		PACKAGE_NAME = "kr.renvevo.flash_plus";
	public final static String		APPID = "814";

	public final static String		BUILD_VER = "1.0.7";
	/**
	 * Must stay a plain decimal integer string, because G.FileSave stores
	 * Integer.parseInt(BUILD_NUM) as the save version.
	 */
	public final static String		BUILD_NUM = "107";

	public final static float		SCREEN_WIDTH	= 540.0f;
	public final static float		SCREEN_HEIGHT	= 960.0f;

	public final static String		구글_마켓검색 = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
	public final static String		구글_웹주소 = "https://play.google.com/store/apps/details?id=kr.renvevo.flash_plus";
	public final static String		구글_마켓주소 = "market://details?id=kr.renvevo.flash_plus";
}
