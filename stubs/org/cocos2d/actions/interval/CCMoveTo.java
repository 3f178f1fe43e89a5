// Stand-in for the cocos2d-android engine: moves a node to a place.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction
{
	private CGPoint	m_Position;

	public static CCMoveTo action(float duration, CGPoint position)
	{
		CCMoveTo action = new CCMoveTo();
		action.m_Position = position;
		return action;
	}

	@Override
	public void startWithTarget(CCNode target)	{ target.setPosition(m_Position); }
}
