// Stand-in for the cocos2d-android engine: scales a node to a scale.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCAction
{
	private float	m_fScale;

	public static CCScaleTo action(float duration, float scale)
	{
		CCScaleTo action = new CCScaleTo();
		action.m_fScale = scale;
		return action;
	}

	@Override
	public void startWithTarget(CCNode target)	{ target.setScale(m_fScale); }
}
