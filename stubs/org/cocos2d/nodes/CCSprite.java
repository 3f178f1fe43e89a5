// Stand-in for the cocos2d-android engine: an image node, as large as its texture.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSprite extends CCNode
{
	private CCTexture2D	m_Texture;

	public static CCSprite sprite(String filename)
	{
		// The anchor stays at (0, 0) here; the engine's sprite starts anchored at its centre,
		// (0.5, 0.5).
		CCSprite sprite = new CCSprite();
		sprite.setTexture(new CCTexture2D(filename));
		return sprite;
	}

	public void setTexture(CCTexture2D texture)
	{
		m_Texture = texture;
		setContentSize(texture.getContentSize());
	}

	public CCTexture2D getTexture()
	{
		return m_Texture;
	}
}
