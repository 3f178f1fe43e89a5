// Stand-in for the cocos2d-android engine: fades a node in to an opacity.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCFadeIn extends CCAction
{
	private int	m_iOpacity;

	public static CCFadeIn action(float duration, int opacity)
	{
		CCFadeIn action = new CCFadeIn();
		action.m_iOpacity = opacity;
		return action;
	}

	@Override
	public void startWithTarget(CCNode target)	{ target.setOpacity(m_iOpacity); }
}
