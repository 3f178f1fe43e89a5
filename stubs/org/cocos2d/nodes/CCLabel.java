// Stand-in for the cocos2d-android engine: a text box of a given size. The text is kept, not drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode
{
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String		m_sText;
	private ccColor3B	m_Color;

	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment alignment, float fontSize)
	{
		CCLabel label = new CCLabel();
		label.m_sText = text;
		label.setContentSize(dimensions);
		return label;
	}

	public String getString()				{ return m_sText; }
	public void setColor(ccColor3B color)	{ m_Color = color; }
}
