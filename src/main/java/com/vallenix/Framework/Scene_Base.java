/*
 * Base for scene layers. Subclasses supply onInit and may override the pause, resume, popup and
 * back-key hooks, which are empty here. All three touch phases go to the same onTouchEvent, which
 * must tell them apart by the MotionEvent's action.
 */
package com.vallenix.Framework;

import android.view.MotionEvent;

import com.vallenix.Assist.AceHelper;

/**
 * A scene layer that SceneManager builds. The touches the engine hands it go to the scene
 * manager, which gives them to the top popup or to the scene.
 */
public abstract class Scene_Base extends Layer_Base
{
	public abstract void onInit();

	public void onPause()		{ }
	public void onResume()		{ }
	public void onPausePopup()	{ }
	public void onResumePopup()	{ }
	public void onKeyBack()		{ }

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}
}
