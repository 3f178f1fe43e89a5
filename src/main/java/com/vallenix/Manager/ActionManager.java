/*
 * All four methods return without doing anything, so calls in any order or number change nothing.
 */
package com.vallenix.Manager;

/**
 * Stands for the managed actions of a scene. Nothing in this app registers one, so the scene manager's
 * calls find none to reset, pause, resume or release.
 */
public class ActionManager
{
	public void Reset()		{ }
	public void Pause()		{ }
	public void Resume()	{ }
	public void Destroy()	{ }
}
