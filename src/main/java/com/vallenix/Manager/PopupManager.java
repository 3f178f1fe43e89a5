/*
 * Keeps open popups in a list whose last entry is the top one. Routing calls always go to that
 * entry, and removal also detaches the popup from the node tree with cleanup.
 */
package com.vallenix.Manager;

import java.util.ArrayList;

import com.vallenix.Framework.Popup_Base;

/**
 * The open popups, newest on top. Touches and the back key go to the top one.
 */
public class PopupManager
{
	private final ArrayList<Popup_Base> m_Popups = new ArrayList<Popup_Base>();

	public void Add(Popup_Base popup)
	{
		m_Popups.add(popup);
	}

	public void Remove(Popup_Base popup)
	{
		m_Popups.remove(popup);
		popup.removeFromParentAndCleanup(true);
	}

	public boolean IsPopup()
	{
		return !m_Popups.isEmpty();
	}

	private Popup_Base Top()
	{
		// On an empty list this asks for index -1 and throws IndexOutOfBoundsException, so the
		// routing calls need IsPopup to be true first.
		return m_Popups.get(m_Popups.size() - 1);
	}

	public void KeyBack()							{ Top().onKeyBack(); }
	public void TouchDownCheck(float x, float y)	{ Top().onTouchDown(x, y); }
	public void TouchUpCheck(float x, float y)		{ Top().onTouchUp(x, y); }
	public void TouchMoveCheck(float x, float y)	{ Top().onTouchMove(x, y); }

	// 모든 팝업을 닫는다
	public void Reset()
	{
		for (Popup_Base popup : m_Popups)
			popup.removeFromParentAndCleanup(true);
		m_Popups.clear();
	}

	// Popups hold no running work to stop or restart.
	public void Pause()		{ }
	public void Resume()	{ }

	public void Destroy()
	{
		Reset();
	}
}
