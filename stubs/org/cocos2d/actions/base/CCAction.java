// Stand-in for the cocos2d-android engine: an action. With no frames to run on, starting an action
// gives its target the action's end state at once.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction
{
	public abstract void startWithTarget(CCNode target);
}
