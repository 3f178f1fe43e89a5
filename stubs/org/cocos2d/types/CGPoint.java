// Stand-in for the cocos2d-android engine: a point in GL coordinates (y up).
package org.cocos2d.types;

public class CGPoint
{
	public float	x, y;

	public static CGPoint ccp(float x, float y)
	{
		CGPoint point = new CGPoint();
		point.x = x;
		point.y = y;
		return point;
	}
}
