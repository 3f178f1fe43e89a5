/*
 * Touch delivery from Scene_Base, plus the popup pause and resume that Popup calls.
 */
package com.vallenix.Interface;

import android.view.MotionEvent;

// 프레임워크가 SceneManager 에 요청하는 기능
public interface SceneManager_Interface
{
	void onTouchEvent(MotionEvent event);
	void onPausePopup();
	void onResumePopup();
}
