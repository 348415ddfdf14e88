// Stand-in for the ad SDK's ration: one ad network to ask, with its priority.
package com.selrorio.obj;

public class Ration {

	public String name;
	public int priority;

	public Ration(String name, int priority) {
		this.name = name;
		this.priority = priority;
	}
}
