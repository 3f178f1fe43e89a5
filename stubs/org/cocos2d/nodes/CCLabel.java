// Stand-in for the cocos2d-android engine: a text box of a given size. Nothing is drawn, so its
// text and colour are not kept.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode
{
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, float fontSize)
	{
		CCLabel label = new CCLabel();
		label.setContentSize(dimensions);
		return label;
	}

	public void setColor(ccColor3B color)	{ }
}
