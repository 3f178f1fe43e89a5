/*
 * Opens and closes popups, keeping the popup manager's list, the running scene's children and the
 * scene's paused state in step.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCDirector;

// 팝업 열기, 닫기 (static)
public final class Popup
{
	// 실행중인 씬 위에 올린다. 팝업 위의 팝업은 그 위에 쌓인다.
	public static void Show(Popup_Base popup)
	{
		CCDirector.sharedDirector().getRunningScene().addChild(popup);
		AceHelper.m_PopupManager.Add(popup);
		// Runs on every Show, including a popup opened over another one.
		AceHelper.m_SceneManager.onPausePopup();
	}

	// 마지막 팝업이 닫히면 씬이 다시 시작된다.
	public static void Close(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Remove(popup);

		if ( !AceHelper.m_PopupManager.IsPopup() )
			AceHelper.m_SceneManager.onResumePopup();
	}
}
