/*
 * Prints rather than asserts: the running scene layer's class, the visible sprite tree with two
 * spaces of indent per depth, and whether the light is on.
 */
package kr.renvevo.flash_plus;

import com.renvevo.Assist.Flash2;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/**
 * The start, as the launcher does it: a device with a back camera that has a flash, AppStartActivity
 * through create, start and resume, the main looper run past the first frame, and what the screen
 * then holds. Run by the README's start command, not by the test run.
 */
public class StartExample extends AppTestBase
{
	@Test
	public void Run()
	{
		Start();
		System.out.println("running scene: " + CCDirector.sharedDirector().getRunningScene().getChildren().get(0).getClass().getSimpleName());
		Print(CCDirector.sharedDirector().getRunningScene(), "");
		System.out.println("light on: " + Flash2.isOn());
	}

	// Each visible sprite: its image, its anchor's place in its parent (GL, y up) and its size.
	private static void Print(CCNode node, String indent)
	{
		// Returning here skips the whole subtree, the same nodes that Shows treats as off screen.
		if ( !node.getVisible() || node.getScale() == 0 ) return;
		// %.0f rounds, so a position of (270.4, 480.0) prints as (270, 480).
		if ( node instanceof CCSprite )
			System.out.printf("%s%s at (%.0f, %.0f), %.0fx%.0f, scale %.1f%n", indent, ((CCSprite) node).getTexture().getName(),
					node.getPosition().x, node.getPosition().y, node.getContentSize().width, node.getContentSize().height, node.getScale());
		for (CCNode child : node.getChildren()) Print(child, indent + "  ");
	}
}
