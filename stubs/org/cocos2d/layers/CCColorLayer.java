// Stand-in for the cocos2d-android engine: a layer filled with one colour.
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer
{
	public static CCColorLayer node(ccColor4B color, float width, float height)
	{
		CCColorLayer layer = new CCColorLayer();
		layer.setContentSize(CGSize.make(width, height));
		// Only the alpha is kept, as opacity; the engine's colour layer also keeps r, g and b.
		layer.setOpacity(color.a);
		return layer;
	}
}
