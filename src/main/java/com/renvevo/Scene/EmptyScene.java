/*
 * Defines a scene that adds no nodes on init and holds no state.
 */
package com.renvevo.Scene;

import com.vallenix.Framework.Scene_Base;

public class EmptyScene extends Scene_Base
{
	@Override
	public void onInit()
	{
	}

	public EmptyScene()
	{
	}
}
