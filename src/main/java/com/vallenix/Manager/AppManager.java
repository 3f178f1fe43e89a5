/*
 * Keeps the main Activity in a static field. GetMainContext returns null before SetMainActivity
 * and again after Destroy, which the back-key test checks.
 */
package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;

// 메인 Activity 보관 (static)
public final class AppManager {
	private static Activity m_MainActivity = null;

	public static void SetMainActivity(Activity activity) {
		m_MainActivity = activity;
	}

	public static Context GetMainContext() {
		return m_MainActivity;
	}

	public static void Destroy() {
		m_MainActivity = null;
	}
}
