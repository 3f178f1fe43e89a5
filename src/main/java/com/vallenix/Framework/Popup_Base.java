/*
 * Base for popup layers. It stores the dialog's place, builds full-screen color layers and colored
 * labels, and closes itself through Popup.Close when the close sprite is pressed and released or
 * the back key reaches it. PopupManager's routing calls reach it while it is the top popup.
 */
package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * A full-screen popup layer. A release on m_spriteNo closes it, and so does the back key.
 */
public class Popup_Base extends Layer_Base
{
	public static final ccColor3B				ccBLACK3 = new ccColor3B(0, 0, 0);
	public static final ccColor4B				ccBLACK4 = new ccColor4B(0, 0, 0, 255);
	public static final CCLabel.TextAlignment	CENTER = CCLabel.TextAlignment.CENTER;

	protected final float	DLG_X, DLG_Y;
	protected CCSprite		m_spriteNo;

	public Popup_Base(float x, float y, PopupListener pListener)
	{
		DLG_X = x;
		DLG_Y = y;
	}

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return new ccColor3B(r, g, b);
	}

	public CCColorLayer MakeColorLayer(ccColor4B color)
	{
		return CCColorLayer.node(color, AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public CCLabel MakeLabel(String text, float width, float height, CCLabel.TextAlignment align, float size, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, CGSize.make(width, height), align, size);
		label.setColor(color);
		return label;
	}

	public void ChangeSpriteTexture(CCSprite sprite, String file)
	{
		// Builds a throwaway sprite only to take its texture, so the target keeps its place,
		// anchor and parent.
		sprite.setTexture(MakeSprite(file).getTexture());
	}

	public void onKeyBack()
	{
		Popup.Close(this);
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		if ( m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y) )
			ButtonDownEffect(m_spriteNo, true);
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		// super runs first, so the pressed scale is restored before the hit test, which then
		// checks the full-size box.
		super.onTouchUp(x, y);
		if ( m_spriteNo != null && TouchUpCheck(m_spriteNo, x, y) )
			Popup.Close(this);
	}
}
