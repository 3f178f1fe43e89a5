/*
 * Gives scene and popup layers shared placement, hit testing and a pressed-button look. Place
 * turns top-left pixel offsets into cocos2d's bottom-up coordinates. Touches are tested against a
 * box carried up through every ancestor. ButtonDownEffect remembers one node, and the next
 * onTouchUp restores it. Popup_Base overrides the touch hooks and calls super so that the restore
 * still runs.
 */
package com.vallenix.Framework;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Helpers that Scene_Base and Popup_Base share. Places are pixels from the parent's top-left, y
 * downward; touch points are GL points (y up), as SceneManager converts them.
 */
public class Layer_Base extends CCLayer
{
	private CCNode	m_nodeDown;
	private float	m_fDownScale;
	private int		m_iDownOpacity;

	public CCSprite MakeSprite(String file)
	{
		return CCSprite.sprite(file);
	}

	public void AddChild(CCNode parent, String file)
	{
		AddChild(parent, MakeSprite(file), 0, 0);
	}

	public void AddChild(CCNode parent, CCNode node)
	{
		AddChild(parent, node, 0, 0);
	}

	// 좌상단 기준 배치
	public void AddChild(CCNode parent, CCNode node, float x, float y)
	{
		Place(parent, node, 0, 1, x, y);
	}

	// 중심 기준 배치
	public CCNode AddChildCenter(CCNode parent, CCNode node, float x, float y)
	{
		return Place(parent, node, 0.5f, 0.5f, x, y);
	}

	private CCNode Place(CCNode parent, CCNode node, float anchorX, float anchorY, float x, float y)
	{
		node.setAnchorPoint(CGPoint.ccp(anchorX, anchorY));
		// Flips y against the parent's content height. With a 960-high parent, y = 100 becomes
		// 860, so a node anchored at (0, 1) hangs its top edge 100 pixels below the parent's top.
		node.setPosition(CGPoint.ccp(x, parent.getContentSize().height - y));
		parent.addChild(node);
		return node;
	}

	// The node's box, carried to the screen through each parent, holds the point.
	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		float left = 0, bottom = 0, right = node.getContentSize().width, top = node.getContentSize().height;

		// Each pass maps the box from a node's own space into its parent's space, using only that
		// node's anchor offset, scale and position. For a 100x50 node anchored at (0.5, 0.5),
		// placed at (200, 300) with scale 1, the box becomes 150..250 across and 275..325 up. The
		// loop ends after the node that has no parent.
		for (CCNode n = node; n != null; n = n.getParent())
		{
			float scale = n.getScale();
			float anchorX = n.getAnchorPoint().x * n.getContentSize().width;
			float anchorY = n.getAnchorPoint().y * n.getContentSize().height;
			left = n.getPosition().x + (left - anchorX) * scale;
			right = n.getPosition().x + (right - anchorX) * scale;
			bottom = n.getPosition().y + (bottom - anchorY) * scale;
			top = n.getPosition().y + (top - anchorY) * scale;
		}
		return left <= x && x <= right && bottom <= y && y <= top;
	}

	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return TouchDownCheck(node, x, y);
	}

	// 눌린 버튼 효과: 작아지거나(bScale) 어두워진다. 터치를 떼면 되돌린다.
	public void ButtonDownEffect(CCNode node, boolean bScale)
	{
		// Only one pressed node is kept: a second call before onTouchUp replaces it, and only the
		// latest node is restored.
		m_nodeDown = node;
		m_fDownScale = node.getScale();
		m_iDownOpacity = node.getOpacity();

		if ( bScale )
			node.setScale(m_fDownScale * 0.9f);
		else
			node.setOpacity(m_iDownOpacity / 2);
	}

	public void onTouchDown(float x, float y)
	{
	}

	public void onTouchMove(float x, float y)
	{
	}

	public void onTouchUp(float x, float y)
	{
		if ( m_nodeDown != null )
		{
			m_nodeDown.setScale(m_fDownScale);
			m_nodeDown.setOpacity(m_iDownOpacity);
			m_nodeDown = null;
		}
	}
}
