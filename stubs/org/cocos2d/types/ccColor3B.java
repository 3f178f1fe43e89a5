// Stand-in for the cocos2d-android engine: an RGB colour.
package org.cocos2d.types;

public class ccColor3B
{
	public final int	r, g, b;

	public ccColor3B(int r, int g, int b)
	{
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
