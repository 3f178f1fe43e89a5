/*
 * Holds the process-wide settings that the framework reads through static fields: the design
 * screen size, the scene, popup, action and effect managers, the saved user settings and the sound
 * resource ids. Nothing here assigns a value, so every field stays at Java's default (null, false
 * or 0) until other code sets it.
 */
package com.vallenix.Assist;

import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

// AceFramework 공용 설정값 (static)
public final class AceHelper {
	// 화면 설계 크기
	public static float						SCREEN_WIDTH;
	public static float						SCREEN_HEIGHT;
	public static boolean					ALARM_ENABLE;

	// 매니저
	public static SceneManager_Interface	m_SceneManager;
	public static PopupManager				m_PopupManager;
	public static ActionManager				m_ActionManager;
	public static EffectManager				m_EffectManager;

	// 저장 설정값
	public static String					m_sUID;
	public static int						m_iSaveVer;
	public static boolean					m_bMessageAlarm;
	/**
	 * PlayEffect checks this before every play, so turning it off silences effects at once.
	 */
	public static boolean					m_bSound;
	public static boolean					m_bBGM;
	public static boolean					m_bVibrate;
	public static boolean					m_bReview;
	public static int						m_iGameSpeed;
	public static boolean					m_bLoadSaveFile;

	// 효과음 리소스 (-1 은 없음)
	public static int						m_iButtonSoundResID;
	public static int						m_iPopupSoundResID;
}
