// Stand-in for the cocos2d-android engine: runs actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction
{
	private CCAction[]	m_Actions;

	public static CCSequence actions(CCAction... actions)
	{
		return withActions(new CCSequence(), actions);
	}

	static <T extends CCSequence> T withActions(T action, CCAction[] actions)
	{
		((CCSequence) action).m_Actions = actions;
		return action;
	}

	@Override
	public void startWithTarget(CCNode target)
	{
		// Applies all at once; cocos2d runs each after the previous ends.
		for (CCAction action : m_Actions) action.startWithTarget(target);
	}
}
