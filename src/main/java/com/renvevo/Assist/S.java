/*
 * Static holders for app-wide objects, each null until assigned elsewhere, plus string-resource
 * lookup through the main activity.
 */
package com.renvevo.Assist;

import com.vallenix.Assist.U;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.renvevo.Manager.SceneManager;

import kr.renvevo.flash_plus.AppStartActivity;

// 게임의 전역 기능들을 제공 하는 클래스 (싱글톤 클래스가 아님 static)
public final class S {
	public static G							G = null;
	public static AppStartActivity			MainActivity = null;
	public static U							U = null;
	public static MovieView					MovieView = null;
	public static ResourcesManager			ResourcesManager = null;
	public static SceneManager				SceneManager = null;

	public static String GetString(int resid)
	{
		// Throws NullPointerException if called before MainActivity is assigned.
		return S.MainActivity.getString(resid);
	}
}
