/*
 * Callbacks for a keypad's owner; CodeTab calls onCodeVerified on a correct entry.
 */
package com.velnenix.stages.scenes;

public interface ICodeTabListener {

	public void onKeyCardInsert();

	public void onCodeVerified();
}
