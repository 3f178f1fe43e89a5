// Stand-in for the cocos2d-android engine: runs actions together. Each ends at once, so together
// comes to the same as one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;

public class CCSpawn extends CCSequence
{
	public static CCSpawn actions(CCAction... actions)
	{
		return withActions(new CCSpawn(), actions);
	}
}
