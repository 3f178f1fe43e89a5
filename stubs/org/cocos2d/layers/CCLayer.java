// Stand-in for the cocos2d-android engine: a screen-sized node that can take touches.
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	private boolean	m_bTouchEnabled;

	public CCLayer()
	{
		setContentSize(CCDirector.sharedDirector().winSize());
	}

	/**
	 * Here this only sets a flag that CCGLSurfaceView reads on each touch; the engine instead
	 * registers the layer with its touch dispatcher.
	 */
	public void setIsTouchEnabled(boolean enabled)	{ m_bTouchEnabled = enabled; }
	public boolean isTouchEnabled()					{ return m_bTouchEnabled; }

	public boolean ccTouchesBegan(MotionEvent event)	{ return false; }
	public boolean ccTouchesMoved(MotionEvent event)	{ return false; }
	public boolean ccTouchesEnded(MotionEvent event)	{ return false; }
}
