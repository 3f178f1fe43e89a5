// Stand-in for the cocos2d-android engine: the director. It holds the view, the design screen size
// and the running scene, and enters a new scene on the engine's next frame (one animation
// interval later on the main looper). Nothing is drawn.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector
{
	private static CCDirector	s_Director;

	private final Handler	m_Handler = new Handler(Looper.getMainLooper());
	private View			m_View;
	private CGSize			m_ScreenSize = CGSize.make(0, 0);
	private double			m_dInterval = 1.0 / 60.0;
	private CCScene			m_RunningScene;

	public static CCDirector sharedDirector()
	{
		if ( s_Director == null ) s_Director = new CCDirector();
		return s_Director;
	}

	public void attachInView(View view)				{ m_View = view; }
	public Activity getActivity()					{ return (Activity) m_View.getContext(); }
	public void setScreenSize(float width, float height)	{ m_ScreenSize = CGSize.make(width, height); }
	public CGSize winSize()							{ return m_ScreenSize; }
	/**
	 * Both do nothing here, so neither turns the screen nor shows a frame rate as the engine's
	 * director does.
	 */
	public void setLandscape(boolean landscape)		{ }
	public void setDisplayFPS(boolean display)		{ }
	/**
	 * Here the interval only sets how long replaceScene waits before the new scene enters.
	 */
	public void setAnimationInterval(double interval)	{ m_dInterval = interval; }
	public CCScene getRunningScene()				{ return m_RunningScene; }
	// No frames run here, so there is no drawing to stop or restart.
	public void pause()								{ }
	public void resume()							{ }

	public void runWithScene(CCScene scene)
	{
		replaceScene(scene);
	}

	public void replaceScene(final CCScene scene)
	{
		m_Handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if ( m_RunningScene != null ) m_RunningScene.onExit();
				m_RunningScene = scene;
				scene.onEnter();
			}
		}, (long) (m_dInterval * 1000));
	}

	public void end()
	{
		m_Handler.removeCallbacksAndMessages(null);
		if ( m_RunningScene != null ) m_RunningScene.onExit();
		m_RunningScene = null;
		m_View = null;
	}

	// A view point (y down) to a GL point (y up from the bottom of the screen size).
	public CGPoint convertToGL(CGPoint point)
	{
		return CGPoint.ccp(point.x, m_ScreenSize.height - point.y);
	}
}
