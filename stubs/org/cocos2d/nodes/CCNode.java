// Stand-in for the cocos2d-android engine: a node of the scene tree. Nothing is drawn; the tree
// keeps each node's place, size, scale, visibility and opacity.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode
{
	private final ArrayList<CCNode>	m_Children = new ArrayList<CCNode>();
	private CCNode		m_Parent;
	private boolean		m_bRunning;
	private int			m_iTag;
	private CGPoint		m_Position = CGPoint.ccp(0, 0);
	private CGPoint		m_AnchorPoint = CGPoint.ccp(0, 0);
	private CGSize		m_ContentSize = CGSize.make(0, 0);
	private float		m_fScale = 1;
	private boolean		m_bVisible = true;
	private int			m_iOpacity = 255;

	public void addChild(CCNode child)
	{
		m_Children.add(child);
		child.m_Parent = this;
		if ( m_bRunning ) child.onEnter();
	}

	/**
	 * The cleanup flag is ignored here; in the engine, true also stops the node's actions and
	 * scheduled updates.
	 */
	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if ( m_Parent == null ) return;
		m_Parent.m_Children.remove(this);
		m_Parent = null;
		if ( m_bRunning ) onExit();
	}

	public void removeAllChildren(boolean cleanup)
	{
		for (CCNode child : new ArrayList<CCNode>(m_Children))
			child.removeFromParentAndCleanup(cleanup);
	}

	public List<CCNode> getChildren()		{ return new ArrayList<CCNode>(m_Children); }
	public CCNode getParent()				{ return m_Parent; }

	public void onEnter()
	{
		m_bRunning = true;
		for (CCNode child : getChildren()) child.onEnter();
	}

	public void onExit()
	{
		m_bRunning = false;
		for (CCNode child : getChildren()) child.onExit();
	}

	// With no frames to run on, an action gives its target its end state at once.
	public void runAction(CCAction action)	{ action.startWithTarget(this); }
	/**
	 * Both do nothing here, where the engine would stop running actions and start calling update
	 * each frame.
	 */
	public void stopAllActions()			{ }
	public void scheduleUpdate()			{ }

	public void setTag(int tag)							{ m_iTag = tag; }
	public int getTag()									{ return m_iTag; }
	public void setPosition(CGPoint position)			{ m_Position = position; }
	public CGPoint getPosition()						{ return m_Position; }
	public void setAnchorPoint(CGPoint anchorPoint)		{ m_AnchorPoint = anchorPoint; }
	public CGPoint getAnchorPoint()						{ return m_AnchorPoint; }
	public void setContentSize(CGSize size)				{ m_ContentSize = size; }
	public CGSize getContentSize()						{ return m_ContentSize; }
	public void setScale(float scale)					{ m_fScale = scale; }
	public float getScale()								{ return m_fScale; }
	public void setVisible(boolean visible)				{ m_bVisible = visible; }
	public boolean getVisible()							{ return m_bVisible; }
	public void setOpacity(int opacity)					{ m_iOpacity = opacity; }
	public int getOpacity()								{ return m_iOpacity; }
}
