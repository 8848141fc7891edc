// Stand-in for the GCMRM platform's Point model (not served by any registry):
// one counted object of a Measurement, its centre and how many objects it holds.
// Only the members that LanvaDor.implementation.AlgoTestImageJ calls.
package com.gcmrm.models;

public class Point {
	private int id;
	private float x;
	private float y;
	private int quantity;

	public Point(int id, float x, float y, int quantity) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.quantity = quantity;
	}

	public float getX() { return x; }
}
