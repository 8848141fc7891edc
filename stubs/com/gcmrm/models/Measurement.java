// Stand-in for the GCMRM platform's Measurement model (not served by any registry):
// the result of a plug-in, written and read as JSON by Gson through its fields.
// Only the members that LanvaDor.implementation.AlgoTestImageJ calls.
package com.gcmrm.models;

import java.util.List;

public class Measurement {
	private List<Point> points;
	private boolean corrected;
	private boolean active;
	private String lastModificationDate;

	public List<Point> getPoints() { return points; }
	public void setPoints(List<Point> points) { this.points = points; }
	public void setCorrected(boolean corrected) { this.corrected = corrected; }
	public void setActive(boolean active) { this.active = active; }
	public void setLastModificationDate(String date) { this.lastModificationDate = date; }
}
