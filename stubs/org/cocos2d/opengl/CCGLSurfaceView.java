// Stand-in for the cocos2d-android engine: the engine's view. It draws nothing and hands its
// touches to the touch-enabled layers of the running scene, as the engine's touch dispatch does.
package org.cocos2d.opengl;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if ( scene == null ) return true;

		List<CCLayer> layers = new ArrayList<CCLayer>();
		collectTouchLayers(scene, layers);
		for (CCLayer layer : layers)
		{
			// ACTION_CANCEL and the pointer down and up actions reach no layer here, while the
			// engine's dispatch passes a cancel on as ccTouchesCancelled.
			switch (event.getActionMasked())
			{
				case MotionEvent.ACTION_DOWN:	layer.ccTouchesBegan(event);	break;
				case MotionEvent.ACTION_MOVE:	layer.ccTouchesMoved(event);	break;
				case MotionEvent.ACTION_UP:		layer.ccTouchesEnded(event);	break;
			}
		}
		return true;
	}

	private void collectTouchLayers(CCNode node, List<CCLayer> layers)
	{
		if ( node instanceof CCLayer && ((CCLayer) node).isTouchEnabled() ) layers.add((CCLayer) node);
		for (CCNode child : node.getChildren()) collectTouchLayers(child, layers);
	}
}
